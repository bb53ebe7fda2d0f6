/*
 * Serializable JSON model of a comment: the ids of the comment itself, its post, its author and
 * the comment it replies to, plus a display name, the text, a confirmed value and a date string.
 * It decodes singly through ViewHelper.createInstance or as a list through Gson, and toJson writes
 * it back. The all-argument constructor builds one in code.
 */
package ir.almelix.mpapp.models;

import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import com.google.gson.Gson;

import ir.almelix.mpapp.activities.ViewHelper;

import java.io.Serializable;
import java.util.List;

public class Comment implements Serializable {

    /**
     * Fixed so that serialized copies stay readable after compatible edits to the class.
     */
    private static final long serialVersionUID = -2747655222384781676L;

    /**
     * The numeric fields are boxed Integers, so an absent key stays null and callers must check
     * before unboxing.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("post_id")
    private Integer postId;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("show_name")
    private String showName;

    @SerializedName("comment_text")
    private String commentText;

    @SerializedName("reply_of_comment_id")
    private Integer replyOfCommentId;

    @SerializedName("confirmed")
    private Integer confirmed;

    /**
     * Kept as the raw string; nothing here parses or validates it.
     */
    @SerializedName("date")
    private String date;

    public Comment() {
    }

    public static Comment fromJson(String json) {
        return (Comment) ViewHelper.createInstance(Comment.class, json);
    }

    public static List<Comment> fromJsonArray(String json) {
        // Uses a TypeToken for the List<Comment> element type; null or empty input gives null.
        return new Gson().fromJson(json, new TypeToken<List<Comment>>() {
        }.getType());
    }

    public String getCommentText() {
        return commentText;
    }

    public Integer getConfirmed() {
        return confirmed;
    }

    public String getDate() {
        return date;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPostId() {
        return postId;
    }

    public Integer getReplyOfCommentId() {
        return replyOfCommentId;
    }

    public String getShowName() {
        return showName;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public void setConfirmed(Integer confirmed) {
        this.confirmed = confirmed;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public void setReplyOfCommentId(Integer replyOfCommentId) {
        this.replyOfCommentId = replyOfCommentId;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String toJson() {
        // Gson's default settings drop null fields from the output.
        return new Gson().toJson(this);
    }

    /**
     * Parameters follow the field order, and several adjacent Integer parameters mean a swapped
     * pair still compiles.
     */
    public Comment(Integer id, Integer postId, Integer userId, String showName, String commentText, Integer replyOfCommentId, Integer confirmed, String date) {
        this.id = id;
        this.postId = postId;
        this.userId = userId;
        this.showName = showName;
        this.commentText = commentText;
        this.replyOfCommentId = replyOfCommentId;
        this.confirmed = confirmed;
        this.date = date;
    }
}
