/*
 * Carries the game-specific fields of a message body as a Gson-mapped extension of Body. Each
 * field has @Expose and a short @SerializedName key, so the JSON uses compact names while the Java
 * side keeps readable ones. For example, heroId travels as "h" and scoreBody as "bo". Fields are
 * boxed types, so a key missing from incoming JSON leaves its field null rather than zero. The
 * getters and setters only read and write the fields, with no checks.
 */
package com.zenvetix.message.mina.chibiwar3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenvetix.message.mina.body.Body;

public class ChiBiWar3Body extends Body {

    /**
     * 攻撃武將
     */
    @Expose
    @SerializedName("h")
    private Integer heroId;
    /**
     * The JSON keys must stay distinct: "s" here and "sk" for skill are separate entries.
     */
    @Expose
    @SerializedName("s")
    private Integer side;
    @Expose
    @SerializedName("x")
    private Float x;
    /**
     * purseY is declared before purseX, but each has its own key ("py", "px"), so declaration
     * order does not affect the mapping.
     */
    @Expose
    @SerializedName("py")
    private Float purseY;
    @Expose
    @SerializedName("px")
    private Float purseX;
    /**
     * "p" is a separate key from "px" and "py".
     */
    @Expose
    @SerializedName("p")
    private Integer purseType;
    @Expose
    @SerializedName("f")
    private Float force;
    @Expose
    @SerializedName("a")
    private Float angle;
    /**
     * Serialized as "sk".
     */
    @Expose
    @SerializedName("sk")
    private Integer skill;
    
    /**
     * 胜利判定
     */
    @Expose
    @SerializedName("r")
    private Integer result;

    @Expose
    @SerializedName("b")
    private Integer bg;

    /**
     * agree travels under "g".
     */
    @Expose
    @SerializedName("g")
    private Integer agree;
    
    public Integer getHeroId() {
        return heroId;
    }

    public void setHeroId(Integer heroId) {
        this.heroId = heroId;
    }

    public Integer getSide() {
        return side;
    }

    public void setSide(Integer side) {
        this.side = side;
    }

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getPurseX() {
        return purseX;
    }

    public void setPurseX(Float purseX) {
        this.purseX = purseX;
    }

    public Float getPurseY() {
        return purseY;
    }

    public void setPurseY(Float purseY) {
        this.purseY = purseY;
    }

    public Integer getPurseType() {
        return purseType;
    }

    public void setPurseType(Integer purseType) {
        this.purseType = purseType;
    }

    public Float getForce() {
        return force;
    }

    public void setForce(Float force) {
        this.force = force;
    }

    public Float getAngle() {
        return angle;
    }

    public void setAngle(Float angle) {
        this.angle = angle;
    }

    public Integer getSkill() {
        return skill;
    }

    public void setSkill(Integer skill) {
        this.skill = skill;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public Integer getBg() {
        return bg;
    }

    public void setBg(Integer bg) {
        this.bg = bg;
    }

    public Integer getAgree() {
        return agree;
    }

    public void setAgree(Integer agree) {
        this.agree = agree;
    }

    /**
     * Nests a ChiBiWar3ScoreBody object under the "bo" key of this body's JSON.
     */
    @Expose
    @SerializedName("bo")
    private ChiBiWar3ScoreBody scoreBody;

    public ChiBiWar3ScoreBody getScoreBody() {
        return scoreBody;
    }

    public void setScoreBody(ChiBiWar3ScoreBody scoreBody) {
        this.scoreBody = scoreBody;
    }


}
