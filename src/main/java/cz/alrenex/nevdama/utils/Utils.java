/*
 * Miscellaneous helpers: reading this app's logcat lines through a shell, MD5-based cache keys,
 * day names for 1-based weekday numbers, and joining and splitting string lists.
 */
package cz.alrenex.nevdama.utils;

import android.content.Context;
import android.text.TextUtils;

import cz.alrenex.nevdama.R;
import cz.alrenex.nevdama.domain.model.City;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

public class Utils {

    public static String readLogcat() {

        String logs = "";
        // Running through "sh -c" lets the shell handle the pipe, so only lines containing the
        // package name are kept.
        final String CMD_READ_LOGS = "logcat -d | grep cz.alrenex.nevdama";
        // Any failure, even one partway through reading, leaves logs as "", because it is assigned
        // only after the whole output is read.
        try {
            Process p = Runtime.getRuntime().exec(new String[]{"sh", "-c", CMD_READ_LOGS});
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream()));

            StringBuilder result = new StringBuilder();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
                // Each line gets the platform line separator, including the last one.
                result.append(System.getProperty("line.separator"));
            }
            bufferedReader.close();
            logs = result.toString();
        } catch (Throwable t) {
            // ignored, empty logs are returned
        }
        return logs;
    }

    public static String makeCacheKey(String className, String method) {
        // Hashes "className_1_method", so ("Repo", "load") hashes "Repo_1_load"; the result is
        // null only if MD5 is unavailable.
        return md5(String.format("%s_%d_%s", className, 1, method));
    }

    public static String getDayName(int day, Context context, boolean shortened) {
        // Numbering runs from Monday = 1 to Sunday = 7, unlike java.util.Calendar where 1 is
        // Sunday; any other value returns null.
        switch (day) {
            case 1:
                return context.getString(shortened ? R.string.day_monday_short : R.string.day_monday);
            case 2:
                return context.getString(shortened ? R.string.day_tuesday_short : R.string.day_tuesday);
            case 3:
                return context.getString(shortened ? R.string.day_wednesday_short : R.string.day_wednesday);
            case 4:
                return context.getString(shortened ? R.string.day_thursday_short : R.string.day_thursday);
            case 5:
                return context.getString(shortened ? R.string.day_friday_short : R.string.day_friday);
            case 6:
                return context.getString(shortened ? R.string.day_saturday_short : R.string.day_saturday);
            case 7:
                return context.getString(shortened ? R.string.day_sunday_short : R.string.day_sunday);
        }
        return null;
    }

    private static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest
                    .getInstance(MD5);
            // getBytes uses the platform default charset, so non-ASCII input could hash
            // differently under other charsets.
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++)
                hexString.append(Integer.toHexString((0xFF & messageDigest[i]) | 0x100).substring(1, 3));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return null;
    }

    /**
     * This method can be used to join a list of String objects into one string.
     *
     * @param data Data which should be joined.
     * @param by   Element to join by.
     * @return joined string
     */
    public static String join(List<String> data, String by) {
        // Null or empty input gives null, not "". The separator goes only between items, so ["a",
        // "b", "c"] with "," gives "a,b,c".
        if (data != null && !data.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                sb.append(data.get(i));
                if (i < data.size() - 1) {
                    sb.append(by);
                }
            }
            return sb.toString();
        }
        return null;
    }

    public static String joinCityNames(List<City> data, String joinBy, boolean naturalOrder) {
        if (data != null && !data.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            boolean first = true;
            for (int i = 0; i < data.size(); i++) {
                // When naturalOrder is false the list is read from the end, so cities [A, B, C]
                // joined by ", " give "C, B, A".
                City currentCity = naturalOrder ? data.get(i) : data.get(data.size() - i - 1);
                // Cities with a null name are skipped, and the first flag prevents a leading
                // separator. If every name is null the result is "", while an empty list gives
                // null.
                if(currentCity.getName() != null){
                    if (!first) {
                        sb.append(joinBy);
                    }
                    sb.append(currentCity.getName());
                    first = false;
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * This method can be used to split string based on specific separator String.
     *
     * @param dataToSplit Data which should be split.
     * @param split       Element to split by.
     * @return List of splitted strings
     */
    public static List<String> splitString(String dataToSplit, String split) {
        // TextUtils.split treats the separator as a regular expression, so "." or "|" must be
        // escaped. The list from Arrays.asList is fixed-size, and null or empty input yields null.
        return !TextUtils.isEmpty(dataToSplit) ?
                Arrays.asList(TextUtils.split(dataToSplit, split)) : null;
    }
}
