/*
 * Top-level webcam list reply: a status plus a page of webcams with offset, limit and total.
 */
package cz.alrenex.nevdama.domain.model.webcam;

import java.util.List;

public class WebcamResponse {
    public String status;
    public WebcamResponseResult result;

    public static class WebcamResponseResult{
        public int offset;
        public int limit;
        public int total;
        public List<Webcam> webcams;
    }
}
