/*
 * Holds an account id and a base URL for an image service, plus a nested UrlGenerator whose public
 * fields hold per-image settings and whose static join helper concatenates strings. The public
 * constructor fixes the base URL, which stays mutable afterwards, while UrlGenerator takes both
 * values explicitly and keeps them final.
 */
package cz.alrenex.imageserver;

import java.util.List;

public class ImageServer {
    public static final String TAG = ImageServer.class.getName();

    public final String accountId;
    public String baseUrl;

    private ImageServer(String accountId, String baseUrl) {
        this.accountId = accountId;
        this.baseUrl = baseUrl;
    }

    public ImageServer(String accountId) {
        this(accountId, "https://img.imageserver.example/");
    }

    @SuppressWarnings({"SameParameterValue", "WeakerAccess"})
    public static class UrlGenerator {

        public final String accountId;
        public final String baseUrl;
        public String secret;
        public String extraParams = "";

        /* Options */
        public String imagePath;
        // Numeric settings start at -1 and their Set booleans start false; the offsets start at
        // Integer.MIN_VALUE instead, so -1 remains an ordinary offset value.
        public int width = -1;
        public boolean widthSet;
        public int height = -1;
        public boolean heightSet;
        public Crop crop = Crop.FIT;
        public boolean cropSet;
        public Gravity gravity = Gravity.CENTER;
        public boolean gravitySet;
        public int quality = -1;
        public int uParam = -1;
        public int bValue1 = -1;
        public int bValue2 = -1;
        public int bValue3 = -1;
        public int bValue4 = -1;
        public String background;
        public String format;
        public int dpr = -1;
        public int blur = -1;
        public boolean sharpen;
        public boolean grayscale;
        public boolean flip;
        public int rotation = -1;
        public int offsetX = Integer.MIN_VALUE;
        public int offsetY = Integer.MIN_VALUE;
        public boolean autoFocus = false;
        public boolean progressive;


        public UrlGenerator(String accountId, String baseUrl) {
            this.accountId = accountId;
            this.baseUrl = baseUrl;
        }

        // Appends the elements in list order with the separator between them; an empty list gives
        // an empty string and a null list throws NullPointerException.
        public static String join(final String separator, final List<String> in) {
            StringBuilder builder = new StringBuilder();

            for (String elem : in) {
                // The test looks at the builder's length, not the element index, so leading empty
                // elements add no separator: join(",", ["", "b"]) gives "b", while ["a", "", "b"]
                // gives "a,,b".
                if (builder.length() > 0) {
                    builder.append(separator);
                }

                builder.append(elem);
            }

            return builder.toString();
        }
    }



}
