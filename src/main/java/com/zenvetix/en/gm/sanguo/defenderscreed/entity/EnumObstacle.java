/*
 * Obstacle kinds keyed by a pool-type integer, with Rock as 1. getEnumType scans the values in
 * order and returns the first match, or null for an unknown number.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.entity;

public class EnumObstacle {
	/**
	 * 障碍物类
	 * */
	public enum EnumObstacleType {
		
		Rock(1);

		int poolType;

		EnumObstacleType(int poolType) {
			this.poolType = poolType;
		}

		public int getPoolType() {
			return poolType;
		}

		public static EnumObstacleType getEnumType(int poolType) {
			EnumObstacleType[] enumSexList = EnumObstacleType.values();
			EnumObstacleType mEnumType = null;
			for (EnumObstacleType mEnumObstacleType : enumSexList) {
				if (mEnumObstacleType.getPoolType() == poolType) {
					mEnumType = mEnumObstacleType;
					break;
				}
			}
			return mEnumType;
		}
	}
}
