package com.zenvetix.message.mina.chibiwar3;

/**
 * Score part of a battle body (key "bo" in ChiBiWar3Body); no fields are read in this game.
 */
public class ChiBiWar3ScoreBody {
}
