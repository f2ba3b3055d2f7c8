/*
 * Converts parsed webcam entries into WebcamEntity objects that all carry the same parent id. Only
 * entries whose preview image link, preview size and current page link are present are converted.
 */
package cz.alrenex.nevdama.domain.model.webcam;

import cz.alrenex.nevdama.domain.model.WebcamEntity;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WebcamHelper {

    public static final String TAG = WebcamHelper.class.getName();

    /**
     * Returns an empty list, never null, when webcams is null, so callers can iterate the result
     * directly.
     */
    public static List<WebcamEntity> createWebcamEntities(List<Webcam> webcams, int parentId) {

        List<WebcamEntity> entities = new ArrayList<>();

        if(webcams != null) {
            for (Webcam webcam : webcams) {
                // Entries missing any of these parts are skipped, so the result can be shorter
                // than the input. url.current is checked even though none of its fields is copied.
                if (webcam.image != null &&
                        webcam.url != null &&
                        webcam.url.current != null &&
                        webcam.image.current != null &&
                        webcam.image.current.preview != null &&
                        webcam.image.sizes != null &&
                        webcam.image.sizes.preview != null) {
                    WebcamEntity entity = new WebcamEntity();
                    entity.setParentId(parentId);
                    entity.setWidth(webcam.image.sizes.preview.width);
                    entity.setHeight(webcam.image.sizes.preview.height);
                    entity.setUrl(webcam.image.current.preview);
                    entity.setTitle(webcam.title);
                    // update counts seconds and DateTime expects milliseconds, so 1500000000
                    // becomes 1500000000000. Because update is a long, the product does not
                    // overflow int.
                    entity.setUpdateDate(new DateTime(webcam.image.update * 1000).toDate());
                    entities.add(entity);
                }
            }
        }

        return entities;
    }
}
