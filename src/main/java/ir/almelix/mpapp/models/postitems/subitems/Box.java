/*
 * Holds the styling of a box: corner radius, background, background color, border color, padding
 * and border width. Gson fills it from the snake_case keys named in the annotations, and the
 * object can be passed through Java serialization. Every field is a wrapper type or a String, so a
 * key missing from the JSON leaves its field null instead of zero, and readers must check for null
 * before unboxing.
 */
package ir.almelix.mpapp.models.postitems.subitems;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Box implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes Box instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 802672652371601855L;

    //values
    @SerializedName("radius")
    private Integer radius;
    @SerializedName("background")
    private String background;
    @SerializedName("background_color")
    private String backgroundColor;
    @SerializedName("border_color")
    private String borderColor;
    @SerializedName("padding")
    private Integer padding;
    @SerializedName("border_width")
    private Integer borderWidth;

    /**
     * Leaves every field null; Gson uses this no-argument constructor when it builds instances
     * from JSON.
     */
    public Box() { }

    public String getBackground() {
        return background;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public Integer getBorderWidth() {
        return borderWidth;
    }

    public Integer getPadding() {
        return padding;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(Integer borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setPadding(Integer padding) {
        this.padding = padding;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public Box(Integer radius, String background, String backgroundColor, String borderColor, Integer padding, Integer borderWidth) {
        this.radius = radius;
        this.background = background;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.padding = padding;
        this.borderWidth = borderWidth;
    }
}
