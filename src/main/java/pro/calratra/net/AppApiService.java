/*
 * Retrofit endpoint declarations; each method returns an RxJava Observable of the parsed
 * RequestData, or of a String for one upload. Paths are built from oneName and serviceName, and
 * extra headers come from a header map. Depending on the method, the payload goes as form fields,
 * query parameters, a converted body or multipart parts.
 */
package pro.calratra.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AppApiService {

    /**
     * Form-encoded POST to a single path segment; each FieldMap entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("{serviceName}/")
    Observable<RequestData> netService(@HeaderMap Map<String, String> headers, @Path("serviceName") String serviceName, @FieldMap Map<String, Object> stringMap);

    @FormUrlEncoded
    @POST("{oneName}/{serviceName}/")
    Observable<RequestData> netService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @FieldMap Map<String, Object> stringMap);

    /**
     * Each element of images is sent as its own images[] form field, alongside the FieldMap
     * entries.
     */
    @FormUrlEncoded
    @POST("{oneName}/{serviceName}/")
    Observable<RequestData> netService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @Field("images[]") List<String> images, @FieldMap Map<String, Object> stringMap);

    /**
     * GET sends the map as query parameters, not a body; this path has no trailing slash, unlike
     * the POST paths.
     */
    @GET("{oneName}/{serviceName}")
    Observable<RequestData> getNetService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @QueryMap Map<String, Object> stringMap);

    @FormUrlEncoded
    @PUT("{oneName}/{serviceName}/")
    Observable<RequestData> netPutService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @FieldMap Map<String, Object> stringMap);

    /**
     * Same as the form POST above, but with no extra headers.
     */
    @FormUrlEncoded
    @POST("{oneName}/{serviceName}/")
    Observable<RequestData> netService(@Path("oneName") String oneName, @Path("serviceName") String serviceName, @FieldMap Map<String, Object> stringMap);

    /**
     * Here the map is serialized as the request body by the Retrofit instance's converter instead
     * of being form-encoded.
     */
    @POST("{oneName}/{serviceName}/")
    Observable<RequestData> netBodyService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @Body Map<String, Object> stringMap);

    @PUT("{oneName}/{serviceName}/")
    Observable<RequestData> netPutBodyService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @Body Map<String, Object> stringMap);

    /**
     * DELETE sends no payload, only headers and path.
     */
    @DELETE("{oneName}/{serviceName}/")
    Observable<RequestData> netDeleteService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName);


    /**
     * The leading slash resolves against the host root, dropping any path in the base URL, unlike
     * the relative paths above.
     */
    @Multipart
    @POST("/{oneName}/{serviceName}/")
    Observable<RequestData> postFileService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @Part MultipartBody.Part file);

    @Multipart
    @POST("/{oneName}/{serviceName}/")
    Observable<RequestData> postFileMapService(@HeaderMap Map<String, String> headers, @Path("oneName") String oneName, @Path("serviceName") String serviceName, @PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);

    /**
     * Fixed path; the two overloads differ only in response type, RequestData or String.
     */
    @Multipart
    @POST("parkUserController/updateHeadImg")
    Observable<RequestData> postFileService(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);

    @Multipart
    @POST("parkUserController/updateHeadImg")
    Observable<String> postStringFileService(@HeaderMap Map<String, String> headers, @Part MultipartBody.Part file);
}
