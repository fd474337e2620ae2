/*
 * Rebuilds a list of Mat objects from a single-column CV_32SC2 Mat whose rows each hold two ints.
 * Only a matching Mat clears and refills matList; anything else is logged and leaves the list
 * untouched.
 */
package app.camerax.pigeon;

import java.util.ArrayList;

import logging.DebugLog;
import org.opencv.core.Mat;
import org.opencv.core.CvType;

public abstract class     MatListConverter {

    public static void  matToMatList(ArrayList<Mat> matList, Mat matrix) {
        int rows = matrix.rows();

        if (CvType.CV_32SC2 == matrix.type() && matrix.cols() == 1 ) {
            matList.clear();

            int[] buff = new  int[rows * 2];
            matrix.get(0, 0, buff);

            // Each row holds a native Mat address split into a high and a low int.
            for (int i = 0; i < rows; i++) {
                long high = buff[i * 2];
                long low = buff[i * 2 + 1];
                // Masking low stops a negative low int from sign-extending over the high half:
                // high 1 and low -1 give 0x1FFFFFFFF.
                long long_ = (high << 32) | (0xFFFFFFFFL & low) ;
                Mat m_tmp = new Mat(long_);
                matList.add(m_tmp);
            }
        } else {
            DebugLog.debug(matrix, "CvType.CV_32SC2 != m.type() ||  m.cols()!=1\n");
        }
    }

}
