// libreadflow_oss_scanner: the native half of com.peldario.app.drametor.OssNative.
// detect finds a document's four corners in an RGBA picture; render cuts the page out along
// those corners, turns it and applies the filter and adjustments of the editor.
// The jlong arguments are cv::Mat* (org.opencv.core.Mat.nativeObj).
#include <jni.h>

#include <algorithm>
#include <cmath>
#include <vector>

#include <opencv2/core.hpp>
#include <opencv2/imgproc.hpp>

namespace {

// Filter styles (ImageEdits.mode).
enum Style { ORIGINAL = 0, ENHANCED = 1, GRAY = 2, BLACK_WHITE = 3 };

const int DETECT_EDGE = 512;            // long edge of the picture the search runs on
const double MIN_AREA_FRACTION = 0.05;  // smaller quadrilaterals are not taken for a page

double quadArea(const std::vector<cv::Point2f>& q) {
    return std::fabs(cv::contourArea(q));
}

// Orders four points TL, TR, BR, BL: by angle around their centre (clockwise on screen),
// starting with the point of smallest x + y.
std::vector<cv::Point2f> orderCorners(std::vector<cv::Point2f> pts) {
    cv::Point2f c(0, 0);
    for (const auto& p : pts) c += p;
    c *= 0.25f;
    std::sort(pts.begin(), pts.end(), [&](const cv::Point2f& a, const cv::Point2f& b) {
        return std::atan2(a.y - c.y, a.x - c.x) < std::atan2(b.y - c.y, b.x - c.x);
    });
    size_t first = 0;
    for (size_t i = 1; i < 4; i++) {
        if (pts[i].x + pts[i].y < pts[first].x + pts[first].y) first = i;
    }
    std::rotate(pts.begin(), pts.begin() + first, pts.end());
    return pts;
}

// Keeps the largest convex four-cornered outline among the contours of a binary picture.
void bestQuad(const cv::Mat& binary, double minArea, std::vector<cv::Point2f>& best, double& bestArea) {
    std::vector<std::vector<cv::Point>> contours;
    cv::findContours(binary, contours, cv::RETR_LIST, cv::CHAIN_APPROX_SIMPLE);
    for (const auto& contour : contours) {
        double perimeter = cv::arcLength(contour, true);
        if (perimeter <= 0) continue;
        std::vector<cv::Point> hull;
        cv::convexHull(contour, hull);
        for (double eps : {0.02, 0.04}) {
            std::vector<cv::Point> approx;
            cv::approxPolyDP(hull, approx, eps * perimeter, true);
            if (approx.size() != 4 || !cv::isContourConvex(approx)) continue;
            std::vector<cv::Point2f> q(approx.begin(), approx.end());
            double area = quadArea(q);
            if (area >= minArea && area > bestArea) {
                best = q;
                bestArea = area;
            }
            break;
        }
    }
}

// Document corners in the picture's pixels, or an empty vector when none is found.
std::vector<cv::Point2f> findDocument(const cv::Mat& rgba) {
    double scale = std::min(1.0, (double) DETECT_EDGE / std::max(rgba.cols, rgba.rows));
    cv::Mat small, gray;
    if (scale < 1.0) {
        cv::resize(rgba, small, cv::Size(), scale, scale, cv::INTER_AREA);
    } else {
        small = rgba;
    }
    int code = small.channels() == 4 ? cv::COLOR_RGBA2GRAY
             : small.channels() == 3 ? cv::COLOR_RGB2GRAY : -1;
    if (code < 0) gray = small; else cv::cvtColor(small, gray, code);
    cv::GaussianBlur(gray, gray, cv::Size(5, 5), 0);

    double minArea = MIN_AREA_FRACTION * gray.cols * gray.rows;
    std::vector<cv::Point2f> best;
    double bestArea = 0;

    // Edges first: a page's outline against any background.
    cv::Mat edges;
    cv::Canny(gray, edges, 50, 150);
    cv::dilate(edges, edges, cv::getStructuringElement(cv::MORPH_RECT, cv::Size(3, 3)));
    bestQuad(edges, minArea, best, bestArea);

    // Then brightness: a light page on a darker background, when its edges are broken.
    if (best.empty()) {
        cv::Scalar mean, stddev;
        cv::meanStdDev(gray, mean, stddev);
        if (stddev[0] >= 8) {
            cv::Mat light;
            cv::threshold(gray, light, 0, 255, cv::THRESH_BINARY | cv::THRESH_OTSU);
            cv::morphologyEx(light, light, cv::MORPH_OPEN,
                             cv::getStructuringElement(cv::MORPH_RECT, cv::Size(5, 5)));
            bestQuad(light, minArea, best, bestArea);
        }
    }
    if (best.empty()) return best;
    for (auto& p : best) p *= (float) (1.0 / scale);
    return orderCorners(best);
}

cv::Mat toRgb(const cv::Mat& src) {
    cv::Mat rgb;
    if (src.channels() == 4) cv::cvtColor(src, rgb, cv::COLOR_RGBA2RGB);
    else if (src.channels() == 1) cv::cvtColor(src, rgb, cv::COLOR_GRAY2RGB);
    else rgb = src.clone();
    return rgb;
}

// The page's light background, estimated by closing away the print and blurring.
cv::Mat backgroundOf(const cv::Mat& rgb) {
    int k = std::max(31, std::max(rgb.cols, rgb.rows) / 15) | 1;
    cv::Mat bg;
    cv::morphologyEx(rgb, bg, cv::MORPH_CLOSE, cv::getStructuringElement(cv::MORPH_ELLIPSE, cv::Size(k, k)));
    cv::GaussianBlur(bg, bg, cv::Size(k, k), 0);
    return bg;
}

// Divides the picture by its background, so paper comes out white and shading goes.
cv::Mat flattened(const cv::Mat& rgb) {
    cv::Mat out;
    cv::divide(rgb, backgroundOf(rgb), out, 255.0);
    return out;
}

void applyStyle(cv::Mat& rgb, int style) {
    switch (style) {
        case ENHANCED: {
            cv::Mat flat = flattened(rgb);
            flat.convertTo(rgb, -1, 1.15, -0.15 * 128);
            break;
        }
        case GRAY: {
            cv::Mat gray;
            cv::cvtColor(rgb, gray, cv::COLOR_RGB2GRAY);
            cv::cvtColor(gray, rgb, cv::COLOR_GRAY2RGB);
            break;
        }
        case BLACK_WHITE: {
            cv::Mat gray, bw;
            cv::cvtColor(flattened(rgb), gray, cv::COLOR_RGB2GRAY);
            int block = std::max(15, std::max(gray.cols, gray.rows) / 40) | 1;
            cv::adaptiveThreshold(gray, bw, 255, cv::ADAPTIVE_THRESH_GAUSSIAN_C, cv::THRESH_BINARY, block, 10);
            cv::cvtColor(bw, rgb, cv::COLOR_GRAY2RGB);
            break;
        }
        default:
            break;
    }
}

// brightness, contrast, whiteBalance in -1..1; shadow, background, sharpen in 0..1; 0 leaves the picture.
void applyAdjustments(cv::Mat& rgb, float brightness, float contrast, float whiteBalance,
                      float shadow, float background, float sharpen) {
    if (background > 0) {
        cv::Mat flat = flattened(rgb);
        cv::addWeighted(rgb, 1.0 - background, flat, background, 0, rgb);
    }
    if (shadow > 0) {
        // Lifts the dark tones: a gamma below one, weighted by how dark a value is.
        cv::Mat lut(1, 256, CV_8U);
        double g = 1.0 / (1.0 + 1.5 * shadow);
        for (int v = 0; v < 256; v++) {
            double x = v / 255.0;
            lut.at<uchar>(v) = cv::saturate_cast<uchar>(255.0 * std::pow(x, g));
        }
        cv::LUT(rgb, lut, rgb);
    }
    if (brightness != 0 || contrast != 0) {
        double alpha = contrast >= 0 ? 1.0 + contrast : 1.0 + 0.75 * contrast;
        double beta = 128.0 * (1.0 - alpha) + 96.0 * brightness;
        rgb.convertTo(rgb, -1, alpha, beta);
    }
    if (whiteBalance != 0) {
        // Positive warms (more red, less blue), negative cools.
        std::vector<cv::Mat> ch;
        cv::split(rgb, ch);
        ch[0].convertTo(ch[0], -1, 1.0, 40.0 * whiteBalance);
        ch[2].convertTo(ch[2], -1, 1.0, -40.0 * whiteBalance);
        cv::merge(ch, rgb);
    }
    if (sharpen > 0) {
        cv::Mat blurred;
        cv::GaussianBlur(rgb, blurred, cv::Size(0, 0), 1.5);
        double amount = 1.5 * sharpen;
        cv::addWeighted(rgb, 1.0 + amount, blurred, -amount, 0, rgb);
    }
}

}  // namespace

extern "C" JNIEXPORT jfloatArray JNICALL
Java_com_peldario_app_drametor_OssNative_detect(JNIEnv* env, jobject, jlong matAddr) {
    const cv::Mat& rgba = *reinterpret_cast<cv::Mat*>(matAddr);
    if (rgba.empty()) return nullptr;
    std::vector<cv::Point2f> corners = findDocument(rgba);
    if (corners.size() != 4) return nullptr;
    jfloat out[8];
    for (int i = 0; i < 4; i++) {
        out[2 * i] = std::min(1.0f, std::max(0.0f, corners[i].x / rgba.cols));
        out[2 * i + 1] = std::min(1.0f, std::max(0.0f, corners[i].y / rgba.rows));
    }
    jfloatArray result = env->NewFloatArray(8);
    if (result != nullptr) env->SetFloatArrayRegion(result, 0, 8, out);
    return result;
}

extern "C" JNIEXPORT void JNICALL
Java_com_peldario_app_drametor_OssNative_render(JNIEnv* env, jobject, jlong srcAddr, jlong dstAddr,
                                                jfloatArray quad, jint style, jint rotation,
                                                jfloat brightness, jfloat contrast, jfloat whiteBalance,
                                                jfloat shadow, jfloat background, jfloat sharpen) {
    const cv::Mat& src = *reinterpret_cast<cv::Mat*>(srcAddr);
    cv::Mat& dst = *reinterpret_cast<cv::Mat*>(dstAddr);
    jfloat q[8] = {0, 0, 1, 0, 1, 1, 0, 1};
    if (quad != nullptr && env->GetArrayLength(quad) >= 8) env->GetFloatArrayRegion(quad, 0, 8, q);

    std::vector<cv::Point2f> from(4);
    for (int i = 0; i < 4; i++) from[i] = cv::Point2f(q[2 * i] * src.cols, q[2 * i + 1] * src.rows);
    double top = cv::norm(from[1] - from[0]), bottom = cv::norm(from[2] - from[3]);
    double left = cv::norm(from[3] - from[0]), right = cv::norm(from[2] - from[1]);
    int w = std::max(1, (int) std::lround(std::max(top, bottom)));
    int h = std::max(1, (int) std::lround(std::max(left, right)));
    std::vector<cv::Point2f> to = {{0, 0}, {(float) w, 0}, {(float) w, (float) h}, {0, (float) h}};

    cv::Mat page;
    cv::warpPerspective(toRgb(src), page, cv::getPerspectiveTransform(from, to), cv::Size(w, h),
                        cv::INTER_LINEAR, cv::BORDER_REPLICATE);

    switch (((rotation % 4) + 4) % 4) {
        case 1: cv::rotate(page, page, cv::ROTATE_90_CLOCKWISE); break;
        case 2: cv::rotate(page, page, cv::ROTATE_180); break;
        case 3: cv::rotate(page, page, cv::ROTATE_90_COUNTERCLOCKWISE); break;
        default: break;
    }

    applyStyle(page, style);
    applyAdjustments(page, brightness, contrast, whiteBalance, shadow, background, sharpen);
    cv::cvtColor(page, dst, cv::COLOR_RGB2RGBA);
}
