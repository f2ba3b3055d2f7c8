/*
 * Desktop and mobile page links for one webcam.
 */
package cz.alrenex.nevdama.domain.model.webcam;

public class WebcamUrl {
    public String desktop;
    public String mobile;

}
