/*
 * Image links of several sizes for one webcam snapshot.
 */
package cz.alrenex.nevdama.domain.model.webcam;

public class WebcamImage {
    public String icon;
    public String thumbnail;
    public String toenail;
    public String preview;
}
