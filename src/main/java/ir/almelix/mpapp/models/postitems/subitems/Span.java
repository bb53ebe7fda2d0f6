/*
 * Carries the formatting of a span of text (color, bold and underline flags, and size) plus an
 * intent type and its data. Gson maps it from the annotated keys, and it can go through Java
 * serialization. Bold, underline and size are Integer wrappers, so a missing key yields null
 * rather than 0, and each must be null-checked before unboxing.
 */
package ir.almelix.mpapp.models.postitems.subitems;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Span implements Serializable {

    /**
     * Fixed serialization version; changing it stops Span objects serialized with the old value
     * from being read back.
     */
    private static final long serialVersionUID = -9069191158458274384L;

    @SerializedName("color")
    private String color;
    @SerializedName("bold")
    private Integer bold;
    @SerializedName("underline")
    private Integer underline;
    @SerializedName("intent_type")
    private String intentType;
    @SerializedName("intent_data")
    private String intentData;
    @SerializedName("size")
    private Integer size;

    public Span() { }

    public Integer getBold() {
        return bold;
    }

    public String getColor() {
        return color;
    }

    public String getIntentData() {
        return intentData;
    }

    public String getIntentType() {
        return intentType;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getUnderline() {
        return underline;
    }

    public void setBold(Integer bold) {
        this.bold = bold;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setIntentData(String intentData) {
        this.intentData = intentData;
    }

    public void setIntentType(String intentType) {
        this.intentType = intentType;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setUnderline(Integer underline) {
        this.underline = underline;
    }

    /**
     * Arguments follow field order: color, bold, underline, intent type, intent data, then size.
     * Bold and underline are adjacent Integers, so swapping them still compiles.
     */
    public Span(String color, Integer bold, Integer underline, String intentType, String intentData, Integer size) {
        this.color = color;
        this.bold = bold;
        this.underline = underline;
        this.intentType = intentType;
        this.intentData = intentData;
        this.size = size;
    }
}
