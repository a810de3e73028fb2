/*
 * Holds the table names and CREATE TABLE statements for the game database; the column order
 * declared here is the order that the positional insert statements elsewhere must follow.
 */
package com.zenvetix.en.gm.sanguo.defenderscreed.data;

//数据库信息表
public class DataBaseTable {

	/**
	 * Battle rows are keyed by the battle enum's ID, and UnLockGeneralsID is seeded with that same
	 * ID.
	 */
	protected static final String DATABASE_BATTLE_TABLENAME = "Battle";
	/**
	 * CheckPoint columns run ID, BattleID, CheckPointIndex, IsStart, MaxScore, IsHardStart,
	 * HardMaxScore; BattleID is seeded as quoted text, but SQLite integer affinity stores it as a
	 * number.
	 */
	protected static final String DATABASE_CHECKPOINT_TABLENAME = "CheckPoint";
	
	/**
	 * Generals rows are keyed by general ID; IsStart 1 marks an unlocked general.
	 */
	protected static final String DATABASE_GENERALS_TABLENAME = "Generals";
	
	
	protected static final String DATABASE_EMP_TABLENAME = "Emp";
	
	
	/**
	 * Soldier table keyed by pool type; onUpgrade renumbers IDs in it.
	 */
	protected static final String DATABASE_DEFENSESOLIDER_TABLENAME = "SHUSolider";

	// 应用配制
	protected static final String DATABASE_APPCONFIG_TABLENAME = "AppConfig";

	// 卡牌表
	protected static final String DATABASE_CARD_TABLENAME = "Card";

	// 帮助表
	protected static final String DATABASE_HELP_TABLENAME = "Help";
	
	/**
	 * Ranking table, seeded with two rows whose IDs are 0 and 1.
	 */
	protected static final String DATABASE_Rank_TABLENAME = "RankDB";	
	
	// 战役表
	protected static final String DATABASE_BATTLE_CREATE = "Create table "
			+ DATABASE_BATTLE_TABLENAME + "(ID"// 战役ID
			+ " integer not null primary key,BattleName " // 名称
			+ " text not null,IsStart " // 是否开始
			+ " integer not null,BattleScore " // 击败最高分
			+ " integer not null,BattleMessage " // 战斗信息
			+ " text not null,UnLockGeneralsID" // 解锁的生子
			+ " integer not null" 
			+ ")";

	// 关卡
	protected static final String DATABASE_CHECKPOINT_CREATE = "Create table "
			+ DATABASE_CHECKPOINT_TABLENAME + "(ID"// 关卡ID
			+ " integer not null primary key,BattleID " // 战役ID
			+ " integer not null,CheckPointIndex " // 关卡索引
			+ " integer not null,IsStart"
			+ " integer not null,MaxScore"
			+ " integer not null,IsHardStart"
			+ " integer not null,HardMaxScore" 
			+ " integer not null" 
			+ ")";	
	
	// 应用配制
	protected static final String DATABASE_APPCONFIG_CREATE = "Create table "
			+ DATABASE_APPCONFIG_TABLENAME + "(ID"// 应用ID
			+ " integer primary key,isPlaySound" // 是否打开音乐
			+ " integer not null,isVibrate" // 是否震动
			+ " integer not null,isRuned" // 是否第一次执行
			+ " integer not null,lastBattleID" // 最后的战斗ID
			+ " integer not null,lastCheckPointID" // 最后的关卡ID
			+ " integer not null,lastGeneralsID" // 最后的生子ID
			+ " integer not null,lastDifficulty" // 最后的难度 0：简单 ；1：困难
			+ " integer not null,GoldCount" // 总金钱
			+ " integer not null,LvCount" // 总等级
			+ " integer not null,ShowAD" // 是否显示广告
			+ " integer not null"
			+ ")";
	
	/**
	 * SkillIDs and SkillIndexs hold comma-separated strings that GeneralsInfo splits into lists.
	 */
	protected static final String DATABASE_GENERALS_CREATE = "Create table "
			+ DATABASE_GENERALS_TABLENAME + "(ID"// 战将ID
			+ " integer not null primary key,GeneralsName " // 名称
			+ " text not null,IsStart " // 是否开始
			+ " integer not null,SkillIDs" // 技能IDS
			+ " text not null,SkillIndexs" // 技能IDS数组
			+ " text not null,CheckpointID" // 通关的关卡IDS
			+ " text not null"
			+ ")";
	
	
	

	/**
	 * EMPType stores the enum's toString text, and EMPCount starts at 0.
	 */
	protected static final String DATABASE_EMP_CREATE = "Create table "
			+ DATABASE_EMP_TABLENAME + "(ID"// 道具ID
			+ " integer not null primary key,EMPType " // 类型
			+ " text not null,EMPCount" // 数量
			+ " integer not null" 
			+ ")";
	// 士兵表
	protected static final String DATABASE_DEFENSESOLIDER_CREATE = "Create table "
						+ DATABASE_DEFENSESOLIDER_TABLENAME + "(ID"// 士兵ID
						+ " integer not null primary key,IsStart" // 是否开始
						+ " integer not null ,Level" // 等级
						+ " integer not null" 
						+ ")";

	// 卡牌表
	protected static final String DATABASE_CARD_CREATE = "Create table "
			+ DATABASE_CARD_TABLENAME + "(ID"
			+ " integer not null primary key,DayDate " // 日期
			+ " text not null,IsUse " // 是否使用
			+ " integer not null,UseCount " // 这样日期中剩余使用量
			+ " integer not null" 
			+ ")";

	// 帮助表
	protected static final String DATABASE_HELP_CREATE = "Create table "
			+ DATABASE_HELP_TABLENAME + "(ID"// 帮助ID
			+ " integer not null primary key,IsShowed " // 是否显示过
			+ " integer not null" 
			+ ")";
	
	/**
	 * Name is the only column in this table without not null.
	 */
	protected static final String DATABASE_Rank_CREATE = "Create table "
			+ DATABASE_Rank_TABLENAME + "(ID"// 排行ID
			+ " integer not null primary key,Name" // 名称
			+ " text ,IsStart " // 是否开始
			+ " integer not null,MaxScore "
			+ " integer not null,IsUp " // 是否上传过
			+ " integer not null"
			+ ")";
}
