/*
 * Untyped Retrofit callback that takes no action, plus two static helpers: an index bound check
 * and a Cursor column lookup with a quoted-name fallback.
 */
package app.storage;

import android.database.Cursor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoOpCallback implements Callback {

    /**
     * Equal values pass, so toIndex 5 with size 5 is allowed, while 6 throws.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * When both the plain and the quoted lookup miss, Cursor.getColumnIndexOrThrow throws
     * IllegalArgumentException.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        // Retry with the column name quoted in backticks.
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    @Override
    public  void onResponse(Call call, Response response) {
    	if (response.isSuccessful()) {
		
		}
	}

	@Override
	public  void onFailure(Call call, Throwable t) {
	}
}
