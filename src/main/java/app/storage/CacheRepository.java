/*
 * Reads and writes JSON caches and single-value settings in the bundled asset database. The
 * constructor opens the database and stores it in the helper's public field. Every method first
 * checks that the database is open, so once it is closed, readers return an empty string, null,
 * false or an empty list, and writers do nothing. Cached posts, category lists, ID lists and
 * quizzes are read from the third column of their tables and parsed with the model classes.
 * Settings are rows in the settings table keyed by datakey.
 */
package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWindow;

import ir.almelix.mpapp.models.Post;
import ir.almelix.mpapp.models.Quiz;
import ir.almelix.mpapp.models.QuizKeyModel;
import ir.almelix.mpapp.models.RootConfig;
import ir.almelix.mpapp.models.ShippingDataObject;

import strings.StringDecoder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class CacheRepository {
	public final AssetDatabase helper;
	
	public CacheRepository(Context context) {
		AssetDatabase assetDatabase = new AssetDatabase(context);
		// Up to this version, which equals DATABASE_VERSION, SQLiteAssetHelper replaces an older
		// database with the asset copy instead of running upgrade scripts.
		assetDatabase.setForcedUpgrade(453);
		// The database field must be set here, before any query method runs, because every method
		// reads helper.database directly.
		assetDatabase.database = assetDatabase.getReadableDatabase();
		StringDecoder.decode(-2489646440514971913L);
		StringDecoder.decode(-2489646487759612169L);
		StringDecoder.decode(-2489646513529415945L);
		StringDecoder.decode(-2489646560774056201L);
		StringDecoder.decode(-2489646595133794569L);
		StringDecoder.decode(-2489646676738173193L);
		StringDecoder.decode(-2489646852831832329L);
		StringDecoder.decode(-2489646891486537993L);
		StringDecoder.decode(-2489646998860720393L);
		StringDecoder.decode(-2489647007450654985L);
		StringDecoder.decode(-2489647016040589577L);
		StringDecoder.decode(-2489647024630524169L);
		StringDecoder.decode(-2489647093350000905L);
		StringDecoder.decode(-2489647235083921673L);
		StringDecoder.decode(-2489647428357449993L);
		StringDecoder.decode(-2489647621630978313L);
		StringDecoder.decode(-2489647643105814793L);
		StringDecoder.decode(-2489647664580651273L);
		StringDecoder.decode(-2489647686055487753L);
		StringDecoder.decode(-2489647707530324233L);
		StringDecoder.decode(-2489647729005160713L);
		StringDecoder.decode(-2489647750479997193L);
		StringDecoder.decode(-2489647926573656329L);
		StringDecoder.decode(-2489647935163590921L);
		helper = assetDatabase;
	}

	/**
	 * Returns up to ten rows for the quiz, each parsed from its third column into one answer list,
	 * with no ordering. The list is empty when the database is closed or has no matching rows.
	 */
	public final ArrayList<List<QuizKeyModel>> getRecentQuizAnswers(int quizId) {
		final String sqlGetAnswers = "select * from quiz_user_answers where quiz_id = " + quizId + " limit 10";
		ArrayList<List<QuizKeyModel>> list = new ArrayList<List<QuizKeyModel>>();
		if (helper.database.isOpen()) {
			Cursor answersCursor = helper.database.rawQuery(sqlGetAnswers, null);
			int count = answersCursor.getCount();
			if (count > 0) {
				for (int i = 0; i < count; i++) {
					answersCursor.moveToPosition(i);
					list.add(QuizKeyModel.fromJsonArray(answersCursor.getString(2)));
				}
				answersCursor.close();
			}
		}
		return list;
	}

	public final List<QuizKeyModel> getLatestQuizAnswers(int quizId) {
		// Sorting by descending id and taking one row picks the most recently inserted answers.
		// The result is null when there is no row or the JSON fails to parse.
		String sqlGetAnswersLatest = "select * from quiz_user_answers where quiz_id = " + quizId + " order by id desc limit 1";
		List<QuizKeyModel> list = null;
		if (helper.database.isOpen()) {
			Cursor answersCursor = helper.database.rawQuery(sqlGetAnswersLatest, null);
			if (answersCursor.getCount() >0) {
				answersCursor.moveToPosition(0);
				String answersJson = answersCursor.getString(2);
				answersCursor.close();
				try {
					list = QuizKeyModel.fromJsonArray(answersJson);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return list;
	}

	public final boolean isPostLiked(int postId) {
		// Any matching row counts as liked. The result is false when the database is closed.
		String mSqlGetLikedPost = "select * from liked_posts where post_id='" + postId + "'";
		boolean mboolIsPostLiked = false;
		if(helper.database.isOpen()){
			Cursor cursorIsLikedPost = helper.database.rawQuery(mSqlGetLikedPost, null);
			if(cursorIsLikedPost.getCount() <=0){
				mboolIsPostLiked=false;
				cursorIsLikedPost.close();
			}else{
				mboolIsPostLiked=true;
				cursorIsLikedPost.close();
			}
		}
		
		return mboolIsPostLiked;
	}
	
	public final Post getCachedPost(int postId) {
		// SQLite table names are case-insensitive, so Post_cache is the same table that cachePost
		// writes as post_cache.
		String sql = "select * from Post_cache where post_id = " + postId;
		Post post = null;
		if (helper.database.isOpen()) {
			Cursor postCursor = helper.database.rawQuery(sql, null);
			if (postCursor.getCount() >0) {
				postCursor.moveToPosition(0);
				String json = postCursor.getString(2);
				// Blank or whitespace-only JSON leaves the result null, and so does a parse
				// failure.
				if (json.trim().length() >0) {
					postCursor.close();
					try {
						post = Post.fromJson(json);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}			
		}
		return post;
	}

	/**
	 * Reads the cached post list for one category from the table that cachePostsByCat fills; it
	 * returns null when there is no row, the JSON is blank, or parsing fails.
	 */
	public final List<Post> getCachedPostsByCat(int catId){
		List<Post> cachedPostList = null;
		String sql = "select * from post_list_by_cat_cache where cat_id = " + catId;
		if (helper.database.isOpen()) {
			Cursor cursor = helper.database.rawQuery(sql, null);
			if (cursor.getCount() >0) {
				cursor.moveToPosition(0);
				String json = cursor.getString(2);
				if (json.trim().length() >0) {
					cursor.close();
					try {
						cachedPostList = Post.fromJsonArray(json);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				
			}
			
		}
		return cachedPostList;
	}
	
	public final List<Post> getCachedPostsByIds(String ids){
		List<Post> cachedPostList = null;
		// The ids string is bound as an argument and must equal the stored posts_ids key exactly.
		// A null ids becomes the text null through String.valueOf.
		String sql = "select * from post_list_by_ids_cache where posts_ids = ?";
		if (helper.database.isOpen()) {
			Cursor cursor = helper.database.rawQuery(sql, new String[]{String.valueOf(ids)});
			if (cursor.getCount() >0) {
				cursor.moveToPosition(0);
				String json = cursor.getString(2);
				if (json.trim().length() >0) {
					cursor.close();
					try {
						cachedPostList = Post.fromJsonArray(json);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
				
			}
			
		}
		return cachedPostList;
	}

	/**
	 * Same lookup as the post cache: the quiz JSON comes from the third column, and blank JSON or
	 * a parse error gives null.
	 */
	public final Quiz getCachedQuiz(int quizId){
		Quiz cachedQuiz = null;
		String sql = "select * from quiz_cache where quiz_id = " + quizId;
		if (helper.database.isOpen()) {
			Cursor quizCursor = helper.database.rawQuery(sql, null);
			if (quizCursor.getCount() >0) {
				quizCursor.moveToPosition(0);
				String quizJson = quizCursor.getString(2);
				if (quizJson.trim().length() >0) {
					quizCursor.close();
					try {
						cachedQuiz = Quiz.fromJson(quizJson);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}				
			}
			
		}
		return cachedQuiz;
	}

	/**
	 * Acts as an upsert. It counts existing rows for the post, then inserts a new row or
	 * overwrites post_json on the existing one.
	 */
	public final void cachePost(int postId, String json) {
		if (helper.database.isOpen()) {
			String sql = "select * from post_cache where post_id = " + postId;
			Cursor postCursor = helper.database.rawQuery(sql, null);
			int count = postCursor.getCount();
			postCursor.close();
			if (count <=0) {
				ContentValues postCv = new ContentValues();
				postCv.put("post_id", postId);
				postCv.put("post_json", json);
				helper.database.insert("post_cache", null, postCv);
			} else {
				ContentValues postCv = new ContentValues();
				postCv.put("post_json", json);
				helper.database.update("post_cache", postCv, "post_id=" + postId, null);							
				
			}
			
		}
	}
	
	/**
	 * Same count-then-insert-or-update pattern as cachePost, keyed by cat_id and storing
	 * posts_json.
	 */
	public final void cachePostsByCat(int catId, String json){
		if (helper.database.isOpen()) {
			String sql = "select * from post_list_by_cat_cache where cat_id = " + catId;
			Cursor postsCursor = helper.database.rawQuery(sql, null);
			int count = postsCursor.getCount();
			postsCursor.close();
			if (count <=0) {
				ContentValues postCv = new ContentValues();
				postCv.put("cat_id", catId);
				postCv.put("posts_json", json);
				helper.database.insert("post_list_by_cat_cache", null, postCv);
			} else {
				ContentValues postsCv = new ContentValues();
				postsCv.put("posts_json", json);
				helper.database.update("post_list_by_cat_cache", postsCv, "cat_id=" + catId, null);					
				
			}
		
		}
	}

	public final void closeDatabase(){
		// Closing the helper closes the opened database, so later isOpen checks fail and every
		// method falls back to its closed-database result.
		helper.close();
	}
	
	/**
	 * Expects the login_data row to exist in the settings table. The value is trimmed, and a
	 * closed database yields an empty string.
	 */
	public final String getLoginData(){
		String res = "";
		if (helper.database.isOpen()) {
			Cursor loginDataCur = helper.database.rawQuery("select data from settings where datakey='login_data'", null);
			loginDataCur.moveToPosition(0);
			res = loginDataCur.getString(0);
			loginDataCur.close();
			
		}else{
			res = "";
		}
		return res.trim();
	}
	
	/**
	 * Reads the identity settings row the same way as getLoginData, trimmed, or an empty string
	 * when closed.
	 */
	public final String getIdentity(){
		String res = "";
		if (helper.database.isOpen()) {
			Cursor loginDataCur = helper.database.rawQuery("select data from settings where datakey='identity'", null);
			loginDataCur.moveToPosition(0);
			res = loginDataCur.getString(0);
			loginDataCur.close();
			
		}else{
			res = "";
		}
		return res.trim();
	}
	
	/**
	 * Reads the show_name row the same way, trimmed, or an empty string when closed.
	 */
	public final String getShowName(){
		String res = "";
		if (helper.database.isOpen()) {
			Cursor loginDataCur = helper.database.rawQuery("select data from settings where datakey='show_name'", null);
			loginDataCur.moveToPosition(0);
			res = loginDataCur.getString(0);
			loginDataCur.close();
		}else{
			res = "";
		}
		return res.trim();
	}

	public final boolean hasLoginData() {
		if (helper.database.isOpen()) {
			Cursor loginDataCur = helper.database.rawQuery("select data from settings where datakey='login_data'", null);
			loginDataCur.moveToPosition(0);
			String json = loginDataCur.getString(0);
			loginDataCur.close();
			// Whitespace-only data counts as no login; for example, "  " returns false.
			return json.trim().length() >0;
		} else {
			return false;
		}
	}

	/**
	 * Only overwrites the existing login_data row; nothing is inserted if it is absent.
	 */
	public final void setLoginData(String loginJson){
		if (helper.database.isOpen()) {
			ContentValues loginDataCV = new ContentValues();
			loginDataCV.put("data", loginJson);
			helper.database.update("settings", loginDataCV, "datakey='login_data'", null);
			
		}
	}
	
	
	public final ShippingDataObject getShippingData() {
		ShippingDataObject sd = null;
		if (helper.database.isOpen()) {
			Cursor shippingDataCur = helper.database.rawQuery("select data from settings where datakey='shipping_data'", null);
			shippingDataCur.moveToPosition(0);
			String shippingDataJson = shippingDataCur.getString(0);
			shippingDataCur.close();
			// The text "off" and blank text both give null. "off" is compared untrimmed, so " off"
			// is handed to the parser.
			if (!shippingDataJson.equals("off") && !shippingDataJson.trim().equals("")) {
				
				sd = ShippingDataObject.fromJson(shippingDataJson);
				return sd;
			} else {
				return sd;
			}
			
		} else {
			return sd;	
		}
		
		
	}
	
	/**
	 * Returns the stored read-message id string trimmed, or an empty string when closed.
	 */
	public final String getReadMessagesIds(){
		String ids = "";
		if (helper.database.isOpen()) {
			Cursor cursor = helper.database.rawQuery("select data from settings where datakey='read_messages_ids'", null);
			cursor.moveToPosition(0);
			ids = cursor.getString(0);
			cursor.close();			
		}
		return ids.trim();
	}
	
	public final RootConfig getRootConfig() {
		RootConfig config = null;
		if (helper.database.isOpen()) {
			Cursor rootConfigCur = null;
        	try{
        		
        		rootConfigCur = helper.database.rawQuery("select data from settings where datakey='rootconfig'", null);
    			rootConfigCur.moveToPosition(0);
        	}catch(Exception ez){
        		
        		// The config row may exceed the default cursor window; enlarge it and retry.
        		try {
        		    // The field is static and is set with a null target, so the 100 MiB size
        		    // (104,857,600 bytes) applies to cursor windows created after this point, not
        		    // only to this query. A reflection failure is only printed, and the retry
        		    // below runs anyway.
        		    Field field = CursorWindow.class.getDeclaredField("sCursorWindowSize");
        		    field.setAccessible(true);
        		    field.set(null,1024*1024*100);
        		} catch (Exception e) {
        		    e.printStackTrace();
        		}	
        		
        		rootConfigCur = helper.database.rawQuery("select data from settings where datakey='rootconfig'", null);
    			rootConfigCur.moveToPosition(0);
        	}
		String rootConfigJson = rootConfigCur.getString(0);
			rootConfigCur.close();
			// Unlike shipping data, this check is not trimmed: only exactly "off" or an empty
			// string gives a null config.
			if (!rootConfigJson.equals("off") && !rootConfigJson.equals("")) {
				
				config = RootConfig.fromJson(rootConfigJson);				
			}
		}
		
		return config;
	}
	
	/**
	 * Overwrites only the existing login_data_temp row.
	 */
	public final void setLoginDataTemp(String data){
		if (helper.database.isOpen()) {
			ContentValues data2 = new ContentValues();
			data2.put("data", data);
			helper.database.update("settings", data2,"datakey='login_data_temp'", null);
		}
		
		
	}
	
	/**
	 * Overwrites only the existing shipping_data row; getShippingData treats "off" or blank as no
	 * data.
	 */
	public final void setShippingData(String shippingDataJson) {
		if (helper.database.isOpen()) {
			ContentValues shippingDataCv = new ContentValues();
			shippingDataCv.put("data", shippingDataJson);
			helper.database.update("settings", shippingDataCv, "datakey='shipping_data'", null);						
		}
	}
	
	/**
	 * Overwrites only the existing identity row, which getIdentity reads back trimmed.
	 */
	public final void setIdentity(String param){
		if (helper.database.isOpen()) {
			ContentValues data2 = new ContentValues();
			data2.put("data", param);
			helper.database.update("settings", data2,"datakey='identity'", null);	
		}
		
	}
	
	/**
	 * Overwrites only the existing show_name row, which getShowName reads back trimmed.
	 */
	public final void setShowName(String param){
		if (helper.database.isOpen()) {
			ContentValues data2 = new ContentValues();
			data2.put("data", param);
			helper.database.update("settings", data2,"datakey='show_name'", null);	
		}
		
	}

	/*
	 * The names below are the ones callers use for the members above.
	 */

	public final void close() {
		closeDatabase();
	}

	/**
	 * The user is known to the server by the stored login payload; an empty value means logged
	 * out.
	 */
	public final String getUserId() {
		return getLoginData();
	}

	/**
	 * Returns the same trimmed login payload as getUserId.
	 */
	public final String getToken() {
		return getLoginData();
	}

	public final void setUserId(String loginJson) {
		setLoginData(loginJson);
	}

	/**
	 * True only when the stored login payload is not blank.
	 */
	public final boolean isLoggedIn() {
		return hasLoginData();
	}

	public final RootConfig getAppData() {
		return getRootConfig();
	}

	public final Post getPost(int postId) {
		return getCachedPost(postId);
	}

	/**
	 * Overwrites the settings row with the given key; nothing is inserted if that row is absent.
	 */
	public final void saveJsonItem(String dataKey, String json) {
		if (helper.database.isOpen()) {
			ContentValues data = new ContentValues();
			data.put("data", json);
			// Unlike the fixed-key writers above, the key is bound as an argument rather than
			// written into the SQL text.
			helper.database.update("settings", data, "datakey=?", new String[]{dataKey});
		}
	}
}
