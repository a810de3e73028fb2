package com.zenvetix.en.gm.sanguo.defenderscreed.buff;

public class EnumBuff
{
	/**
	 * buff的类型
	 */
	public enum EnumBuffType
	{
		/**
		 * 移动速度
		 */
		WalkSpeed,
		/**
		 * 攻击速度
		 */
		AttackSpeed,
		/**
		 * 持续掉血
		 */
		LoseBlood,
		/**
		 * 持续掉火
		 */
		LoseFire,

		/**
		 * 闪电链
		 */
		JumpLightning,
		/**
		 * 击退
		 */
		KitBack,
		/**
		 * 攻击力
		 */
		AddAttack,
		/**
		 * 眩晕
		 */
		Dizzy,
		/**
		 * 石化
		 */
		StopSkill,

		/**
		 * 符文-火
		 */
		RunneFire,
		/**
		 * 符文-阻断行走
		 */
		RuneStopWalk,

		/**
		 * 符文-生命回复
		 */
		RuneFullHP,
		/**
		 * 符文-狂暴
		 */
		RuneFury,
		/**
		 * 符文-多角色带粮食数量
		 */
		RunneFood,
		/**
		 * 符文-无敌
		 */
		NoHurt,/**全灭魏国部队*/
		/**
		 * New types go at the end if anything relies on ordinal() values staying fixed.
		 */
		AllDead

	}
}
