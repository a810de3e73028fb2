package com.zenvetix.message.score;

import com.google.gson.annotations.Expose;

/**
 * One row of the ranking server's score list. The name comes URL-encoded.
 */
public class Score {

    @Expose
    private int rank;

    /**
     * Kept URL-encoded as received; decode before showing it.
     */
    @Expose
    private String name;

    @Expose
    private int score;

    /**
     * The field name is the JSON key, so renaming it breaks parsing.
     */
    @Expose
    private String last_time;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getLast_time() {
        return last_time;
    }
}
