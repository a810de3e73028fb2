/*
 * Holds the body of a formation message as a Gson-mapped object, with each @Expose field read and
 * written under a short JSON key and the list fields nesting SoldierBody and SoldierBaseData
 * records. Beyond the accessors, saveReceiveInfo stores the local arrival time and the delay
 * reported for the route. getDelayTime adds the time spent since arrival to that delay, so
 * saveReceiveInfo must run before getDelayTime.
 */
package com.zenvetix.message.mina.drawformation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvetix.message.mina.body.Body;

import java.util.List;

public class FormationBody extends Body {
	/**
	 * All wire fields use boxed types, so a key absent from the JSON leaves the field null, and
	 * its getter returns null rather than 0.
	 */
	@Expose
	@SerializedName("t")
	private Integer type;

	@Expose
	@SerializedName("a")
	private Integer action;

	@Expose
	@SerializedName("m")
	private Integer moveState;
	/**
	 * start point
	 */
	@Expose
	@SerializedName("x0")
	private Float x0;
	/**
	 * start point
	 */
	@Expose
	@SerializedName("y0")
	private Float y0;
	/**
	 * end point
	 */
	@Expose
	@SerializedName("x1")
	private Float x1;
	/**
	 * end point
	 */
	@Expose
	@SerializedName("y1")
	private Float y1;
	/**
	 * unit width
	 */
	@Expose
	@SerializedName("w")
	private Integer unitWidth;
	/**
	 * unit height
	 */
	@Expose
	@SerializedName("h")
	private Integer unitHeight;
	/**
	 * 排间距
	 */
	@Expose
	@SerializedName("g")
	private Integer unitGap;

	@Expose
	@SerializedName("r")
	private Integer result;

	@Expose
	@SerializedName("so")
	private List<SoldierBody> soldiers;

	@Expose
	@SerializedName("tp")
	private List<SoldierBaseData> soldierType;

	@Expose
	@SerializedName("mtp")
	private List<SoldierBaseData> matchSoldierType;

	/**
	 * 阵法ID
	 */
	@Expose
	@SerializedName("fi")
	private Integer formationId;

	/**
	 * 阵法状态
	 */
	@Expose
	@SerializedName("s")
	private Integer state;

	/**
	 * local receive time
	 */
	private Long receiveTime;
	/**
	 * packet route time
	 */
	private Long delayTime;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getAction() {
		return action;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	public Integer getMoveState() {
		return moveState;
	}

	public void setMoveState(Integer moveState) {
		this.moveState = moveState;
	}

	public Float getX0() {
		return x0;
	}

	public void setX0(Float x0) {
		this.x0 = x0;
	}

	public Float getY0() {
		return y0;
	}

	public void setY0(Float y0) {
		this.y0 = y0;
	}

	public Float getX1() {
		return x1;
	}

	public void setX1(Float x1) {
		this.x1 = x1;
	}

	public Float getY1() {
		return y1;
	}

	public void setY1(Float y1) {
		this.y1 = y1;
	}

	public Integer getUnitWidth() {
		return unitWidth;
	}

	public void setUnitWidth(Integer unitWidth) {
		this.unitWidth = unitWidth;
	}

	public Integer getUnitHeight() {
		return unitHeight;
	}

	public void setUnitHeight(Integer unitHeight) {
		this.unitHeight = unitHeight;
	}

	public Integer getUnitGap() {
		return unitGap;
	}

	public void setUnitGap(Integer unitGap) {
		this.unitGap = unitGap;
	}

	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}

	public List<SoldierBody> getSoldiers() {
		return soldiers;
	}

	public void setSoldiers(List<SoldierBody> soldiers) {
		this.soldiers = soldiers;
	}

	public List<SoldierBaseData> getSoldierType() {
		return soldierType;
	}

	public void setSoldierType(List<SoldierBaseData> soldierType) {
		this.soldierType = soldierType;
	}

	public List<SoldierBaseData> getMatchSoldierType() {
		return matchSoldierType;
	}

	public void setMatchSoldierType(List<SoldierBaseData> matchSoldierType) {
		this.matchSoldierType = matchSoldierType;
	}

	public Integer getFormationId() {
		return formationId;
	}

	public void setFormationId(Integer formationId) {
		this.formationId = formationId;
	}

	public Integer getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public void saveReceiveInfo(Long receiveTime, Long delayTime) {
		this.receiveTime = receiveTime;
		this.delayTime = delayTime;
	}

	public Long getDelayTime() {
		// Grows the transit delay by the time since arrival: delayTime 120 with receiveTime 1000
		// and a clock reading of 1500 gives 120 + (1500 - 1000) = 620. Unboxing throws
		// NullPointerException if saveReceiveInfo has not stored both values.
		return delayTime + (System.currentTimeMillis() - receiveTime);
	}

}
