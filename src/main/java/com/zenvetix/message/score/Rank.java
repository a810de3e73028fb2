package com.zenvetix.message.score;

import com.google.gson.JsonParseException;
import com.zenvetix.util.JsonUtil;

/**
 * The player's own entry, as the ranking server answers commitScore and getMyRank.
 */
public class Rank extends Score {

    /**
     * Null when str is null (no reply) or not a rank in JSON.
     */
    public static Rank fromJson(String str) {
        if (str == null)
            return null;
        try {
            // Fields missing from the reply keep Java defaults: 0 for numbers, null for strings.
            return JsonUtil.getJson().fromJson(str, Rank.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
