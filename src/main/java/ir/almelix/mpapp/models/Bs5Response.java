/*
 * Serializable holder for a numeric code, two text strings under the fa and en keys, and a string
 * data payload, convertible to and from JSON. fromJson hands decoding to
 * ViewHelper.createInstance, while toJson encodes with a fresh Gson.
 */
package ir.almelix.mpapp.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;

public class Bs5Response implements Serializable {

    /**
     * A fixed UID keeps Java serialization from rejecting stored instances after compatible
     * changes to the class.
     */
    private static final long serialVersionUID = -2872971625597466879L;

    @SerializedName("code")
    private Integer code;

    @SerializedName("fa")
    private String fa;

    @SerializedName("en")
    private String en;

    @SerializedName("data")
    private String data;

    public Bs5Response() {
    }

    public static Bs5Response fromJson(String json) {
        // The cast relies on createInstance returning an object of the class it was given.
        return (Bs5Response) ViewHelper.createInstance(Bs5Response.class, json);
    }

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getEn() {
        return en;
    }

    public String getFa() {
        return fa;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setFa(String fa) {
        this.fa = fa;
    }

    public String toJson() {
        // Default Gson omits null fields from the output.
        return new Gson().toJson(this);
    }

    public Bs5Response(Integer code, String fa, String en, String data) {
        this.code = code;
        this.fa = fa;
        this.en = en;
        this.data = data;
    }
}
