package com.zenvetix.message.mina.drawformation;

/**
 * One soldier of a formation (key "so" in FormationBody); no fields are read in this game.
 */
public class SoldierBody {
}
