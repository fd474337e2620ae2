// Stand-in for camera-pipe's frame result data.
package result;

public class ResultData {
}
