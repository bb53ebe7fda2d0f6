/*
 * Read-only quiz data decoded from JSON: an id, a title, two int settings named for pass
 * percentage and negative marking, and the key and user answer as strings. Missing ints read 0 and
 * missing strings null.
 */
package ir.almelix.mpapp.models;

import com.google.gson.annotations.SerializedName;

public class DependedQuizData{

	@SerializedName("id")
	private int id;

	@SerializedName("min_percent_to_pass")
	private int minPercentToPass;

	@SerializedName("negative_mark")
	private int negativeMark;

	@SerializedName("quiz_key")
	private String quizKey;

	@SerializedName("quiz_user_answer")
	private String quizUserAnswer;

	@SerializedName("title")
	private String title;

	public int getId(){
		return id;
	}

	public int getMinPercentToPass(){
		return minPercentToPass;
	}

	public int getNegativeMark(){
		return negativeMark;
	}

	public String getQuizKey(){
		return quizKey;
	}

	public String getQuizUserAnswer(){
		return quizUserAnswer;
	}

	public String getTitle(){
		return title;
	}
}
