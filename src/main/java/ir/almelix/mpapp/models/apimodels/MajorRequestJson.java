/*
 * Holds a request body of four values that Gson writes under the keys fun, key, model and
 * parameters, as the annotations set. Instances are filled either through the four-argument
 * constructor or through the no-arg constructor and the setters. Gson leaves out any field that is
 * still null under its default settings.
 */
package ir.almelix.mpapp.models.apimodels;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class MajorRequestJson implements Serializable {

    /**
     * Fixes the Java serialization version, so changing it makes instances serialized earlier fail
     * to load.
     */
    private static final long serialVersionUID = 3608571040350222757L;

    @SerializedName("fun")
    private String fun;
    @SerializedName("key")
    private String key;
    @SerializedName("model")
    private String model;
    /**
     * This is a raw Map, so Gson writes entries by the runtime types of their values. Reading it
     * back gives untyped values, with JSON numbers arriving as Double.
     */
    @SerializedName("parameters")
    private Map parameters;

    /**
     * No args constructor for use in serialization
     */
    public MajorRequestJson() {

    }

    /**
     * @return fun
     */
    public String getFun() {
        return fun;
    }

    /**
     * @return key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return model
     */
    public String getModel() {
        return model;
    }

    /**
     * @return parameters
     */
    public Map getParameters() {
        return parameters;
    }

    /**
     * @param fun
     */

    public void setFun(String fun) {
        this.fun = fun;
    }

    /**
     * @param key
     */

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @param model
     */

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * @param parameters
     */

    public void setParameters(Map parameters) {
        this.parameters = parameters;
    }

    /**
     * Arguments run key, model, fun, parameters, which is not the field order. The three strings
     * share a type, so swapped arguments still compile.
     */
    public MajorRequestJson(String key, String model, String fun, Map parameters) {
        this.key = key;
        this.model = model;
        this.fun = fun;
        this.parameters = parameters;
    }
}
