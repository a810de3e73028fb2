/*
 * Carries one soldier type's base stats as a Gson-mapped record, with each field read and written
 * under the short JSON key in its @SerializedName. FormationBody keeps lists of these records. The
 * class has no logic beyond paired getters and setters.
 */
package com.zenvetix.message.mina.drawformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a boxed Integer, so a stat missing from the JSON stays null, and a caller
 * unboxing a getter result must check for that first.
 */
public class SoldierBaseData {
	/**
	 * 士兵所属编号
	 */
	@Expose
	@SerializedName("i")
	private Integer id;
	/**
	 * 力量
	 */
	@Expose
	@SerializedName("s")
	private Integer strength;
	/**
	 * 敏捷
	 */
	@Expose
	@SerializedName("a")
	private Integer agility;
	/**
	 * 精神
	 */
	@Expose
	@SerializedName("sp")
	private Integer spirit;
	/**
	 * 持久力
	 */
	@Expose
	@SerializedName("st")
	private Integer stamina;
	/**
	 * 视野
	 */
	@Expose
	@SerializedName("v")
	private Integer view;
	/**
	 * 攻击距离
	 */
	@Expose
	@SerializedName("at")
	private Integer attack_distance;
	/**
	 * 追击距离
	 */
	@Expose
	@SerializedName("fd")
	private Integer follow_distance;
	/**
	 * 恢复力
	 */
	@Expose
	@SerializedName("r")
	private Integer recharge;
	/**
	 * 拔刀时间（cd时间）
	 */
	@Expose
	@SerializedName("d")
	private Integer draw_cd;
	/**
	 * 移动速度
	 */
	@Expose
	@SerializedName("sd")
	private Integer speed;
	/**
	 * 怒气值
	 */
	@Expose
	@SerializedName("m")
	private Integer mp;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getStrength() {
		return strength;
	}

	public void setStrength(Integer strength) {
		this.strength = strength;
	}

	public Integer getAgility() {
		return agility;
	}

	public void setAgility(Integer agility) {
		this.agility = agility;
	}

	public Integer getSpirit() {
		return spirit;
	}

	public void setSpirit(Integer spirit) {
		this.spirit = spirit;
	}

	public Integer getStamina() {
		return stamina;
	}

	public void setStamina(Integer stamina) {
		this.stamina = stamina;
	}

	public Integer getView() {
		return view;
	}

	public void setView(Integer view) {
		this.view = view;
	}

	/**
	 * Getter and setter names keep the underscores of their fields while the JSON key stays "at",
	 * so renaming either leaves the wire format as it is.
	 */
	public Integer getAttack_distance() {
		return attack_distance;
	}

	public void setAttack_distance(Integer attack_distance) {
		this.attack_distance = attack_distance;
	}

	public Integer getFollow_distance() {
		return follow_distance;
	}

	public void setFollow_distance(Integer follow_distance) {
		this.follow_distance = follow_distance;
	}

	public Integer getRecharge() {
		return recharge;
	}

	public void setRecharge(Integer recharge) {
		this.recharge = recharge;
	}

	public Integer getDraw_cd() {
		return draw_cd;
	}

	public void setDraw_cd(Integer draw_cd) {
		this.draw_cd = draw_cd;
	}

	public Integer getSpeed() {
		return speed;
	}

	public void setSpeed(Integer speed) {
		this.speed = speed;
	}

	/**
	 * mp travels under key "m", which FormationBody also uses for moveState; Gson keys only need
	 * to be unique within one class.
	 */
	public Integer getMp() {
		return mp;
	}

	public void setMp(Integer mp) {
		this.mp = mp;
	}

}
