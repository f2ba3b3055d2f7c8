/*
 * Stores ski regions with their slope and lift counts, and reads them by id, all together, or by a
 * list of country codes. insert first refreshes the region's string fields and copies the country
 * code from the attached country. It stores that country through CountryDao and then replaces the
 * region row. getByCountryCodes turns a comma separated string into bound IN arguments through
 * splitCodes.
 */
package cz.alrenex.nevdama.db.dao;

import android.database.sqlite.SQLiteDatabase;

import com.hannesdorfmann.sqlbrite.dao.Dao;

import cz.alrenex.nevdama.db.dao.base.BaseDao;
import cz.alrenex.nevdama.domain.model.Region;
import cz.alrenex.nevdama.domain.model.RegionMapper;

import java.util.List;

import rx.Observable;

public class RegionDao extends BaseDao<Region> {
    public static final String className = "cz.alrenex.nevdama.db.dao.RegionDao";

    CountryDao countryDao;

    public RegionDao(CountryDao countryDao) {
        this.countryDao = countryDao;
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE("regions",
                "id INTEGER PRIMARY KEY",
                "country_code TEXT",
                "region TEXT",
                "black INTEGER",
                "red INTEGER",
                "blue INTEGER",
                "green INTEGER",
                "cross_country INTEGER",
                "gondola_lift INTEGER",
                "chair_lift INTEGER",
                "lift INTEGER",
                "artificial_snow_slope INTEGER",
                "snow_cannon INTEGER",
                "transport_capacity INTEGER",
                "snowpark_total INTEGER",
                "top INTEGER",
                "destination_count INTEGER",
                "skiresorts TEXT").sql);
    }

    @Override
    public final long insert(Region region) {
        // Runs before any getter below is read, so whatever it updates on the region is what goes
        // into the row.
        region.refreshStringLists();

        // Without a country object, the region keeps the country code it already has. With one,
        // the country's code replaces it and the country row is written too.
        if (region.getCountry() != null) {
            region.setCountryCode(region.getCountry().getCountryCode());
            countryDao.insert(region.getCountry());
        }

        return db.insert("regions", RegionMapper.contentValues()
                .id(region.getId())
                .countryCode(region.getCountryCode())
                .region(region.getRegion())
                .black(region.getBlack())
                .red(region.getRed())
                .blue(region.getBlue())
                .green(region.getGreen())
                .crossCountry(region.getCrossCountry())
                .gondolaLiftTotal(region.getGondolaLiftTotal())
                .chairliftTotal(region.getChairliftTotal())
                .liftTotal(region.getLiftTotal())
                .artificialSnowSkiSlopeTotal(region.getArtificialSnowSkiSlopeTotal())
                .snowCannonTotal(region.getSnowCannonTotal())
                .transportCapacity(region.getTransportCapacity())
                .snowparkTotal(region.getSnowparkTotal())
                .top(region.getTop())
                .destinationCount(region.getDestinationCount())
                .skiresortStr(region.getSkiresortStr())
                .build(), SQLiteDatabase.CONFLICT_REPLACE);

    }


    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // After the base upgrade, databases below version 3 get the regions table here; fresh
        // installs get it from createTable.
        super.onUpgrade(db, oldVersion, newVersion);
        if (oldVersion < 3) {
            createTable(db);
        }
    }

    /**
     * Matches the primary key, so at most one row arrives, and null is emitted when the id is
     * absent.
     */
    public final Observable<Region> getById(int id) {
        Dao.QueryBuilder builder = query(SELECT(
                "regions.*")
                .FROM("regions")
                .WHERE("id = ?"));
        builder.args(new String[]{String.valueOf(id)});
        return builder
                .run()
                .mapToOneOrDefault(RegionMapper.MAPPER, null);
    }

    /**
     * Returns every stored region, with no filter or ordering.
     */
    public final Observable<List<Region>> getAll() {
        return query(SELECT(
                "regions.*")
                .FROM("regions"))
                .run()
                .mapToList(RegionMapper.MAPPER);
    }

    // the comma separated codes are bound as query arguments
    public final Observable<List<Region>> getByCountryCodes(String joinedCodes) {
        // Example: "'CZ', AT" splits into CZ and AT, so placeholders becomes "?,?" and the clause
        // reads country_code IN(?,?) with both codes bound. A null or blank string gives no codes
        // and the clause IN().
        String[] codes = splitCodes(joinedCodes);
        StringBuilder placeholders = new StringBuilder();
        for (int i = 0; i < codes.length; i++) {
            if (i > 0) {
                placeholders.append(',');
            }
            placeholders.append('?');
        }
        Dao.QueryBuilder builder = query(SELECT(
                "regions.*")
                .FROM("regions")
                .WHERE("regions.country_code IN(" + placeholders + ")"));
        builder.args(codes);
        return builder
                .run()
                .mapToList(RegionMapper.MAPPER);
    }

    /**
     * Splits on commas, trims each part and strips one pair of matching single or double quotes
     * around it. A lone or unmatched quote stays, so "'CZ" is kept as written, while "''" becomes
     * an empty code. Null or whitespace-only input returns an empty array.
     */
    private static String[] splitCodes(String joinedCodes) {
        if (joinedCodes == null || joinedCodes.trim().isEmpty()) {
            return new String[0];
        }
        String[] parts = joinedCodes.split(",");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.length() >= 2) {
                char first = part.charAt(0);
                char last = part.charAt(part.length() - 1);
                if ((first == '\'' && last == '\'') || (first == '"' && last == '"')) {
                    part = part.substring(1, part.length() - 1);
                }
            }
            parts[i] = part;
        }
        return parts;
    }
}
