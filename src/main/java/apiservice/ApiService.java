package apiservice;

import ir.almelix.mpapp.models.apimodels.MajorRequestJson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The app's Retrofit interface. Every JSON action is one POST of a MajorRequestJson to the same
 * path; the model and fun fields inside the body say which action is meant. Files go as a
 * multipart POST to the same path, with the routing fields as text parts.
 */
public interface ApiService {

    @POST("api")
    Call<ResponseBody> postMajorRequest(@Body MajorRequestJson request);

    /**
     * Named parts go as form fields. The file part has no name here because MultipartBody.Part
     * carries its own name and headers.
     */
    @Multipart
    @POST("api")
    Call<ResponseBody> upload(@Part("key") RequestBody key,
                              @Part("model") RequestBody model,
                              @Part("fun") RequestBody fun,
                              @Part("packagename") RequestBody packageName,
                              @Part("folder") RequestBody folder,
                              @Part MultipartBody.Part file);
}
