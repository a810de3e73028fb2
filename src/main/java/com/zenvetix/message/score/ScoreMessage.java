package com.zenvetix.message.score;

import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.zenvetix.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One getScoreCache reply: the scores of several pages from currentPage on, and the page count.
 */
public class ScoreMessage {

    @Expose
    private int maxPage;

    @Expose
    private int currentPage;

    /**
     * A reply without a "list" key keeps this empty list; an explicit null still sets null.
     */
    @Expose
    private List<Score> list = new ArrayList<Score>();

    /**
     * Null when str is null (no reply) or not a score list in JSON.
     */
    public static ScoreMessage fromJson(String str) {
        if (str == null)
            return null;
        // Malformed text also raises a JsonParseException, so it yields null too.
        try {
            return JsonUtil.getJson().fromJson(str, ScoreMessage.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public int getMaxPage() {
        return maxPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<Score> getList() {
        return list;
    }
}
