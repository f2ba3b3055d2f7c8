/*
 * Maps a country identifier received as a string to a flag drawable by comparing it against two
 * string resources per country, one name-style and one code-style, and returns 0 when nothing
 * matches.
 */
package cz.alrenex.nevdama.utils;

import android.content.Context;

import cz.alrenex.nevdama.R;

public class FlagUtils {

    public static final String TAG = FlagUtils.class.getName();

    /**
     * Both null and unmatched input give 0, which callers must treat as "no flag" rather than as a
     * drawable ID. The comparison is exact and case-sensitive, and each call may re-read up to
     * fourteen strings from the context's resources.
     */
    public static int getFlagResource(Context context, String mappingBasedOnServerStrings){
        if(mappingBasedOnServerStrings == null){
            return 0;
        }

        // Branches are tested top to bottom, so if two resources ever held the same text, the
        // earlier country would win.
        if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_AUT))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_austria))){
            return R.drawable.flag_austria;
        } else if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_ITA))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_italy))){
            return R.drawable.flag_italy;
        } else if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_GER))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_germany))){
            return R.drawable.flag_germany;
        } else if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_SLV))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_slovenia))){
            return R.drawable.flag_slovenia;
        } else if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_SUI))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_switzerland))){
            return R.drawable.flag_switzerland;
        } else if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_FRA))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_france))){
            return R.drawable.flag_france;
        } else if(mappingBasedOnServerStrings.equals(context.getString(R.string.country_czech_rep))
                || mappingBasedOnServerStrings.equals(context.getString(R.string.country_code_czech_rep))){
            return R.drawable.flag_czech;
        }
        return 0;
    }


}
