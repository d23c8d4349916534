/*
 * Supplies Retrofit with Gson-based converters for request and response bodies. Both converter
 * methods ask the single Gson instance, fixed at creation, for a TypeAdapter for the declared type
 * and wrap it in GsonRequestBodyConverter or GsonResponseBodyConverter. The annotation and
 * Retrofit arguments are not used.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @Description: gson转换工厂
 */
public final class GsonConverterFactory extends Converter.Factory {
  /**
   * Create an instance using a default {@link Gson} instance for conversion.
   */
  public static GsonConverterFactory create() {
    // Uses a Gson built with its default settings.
    return create(new Gson());
  }

  /**
   * Create an instance using {@code gson} for conversion.
   */
  public static GsonConverterFactory create(Gson gson) {
    // Rejects null at creation, so the converter methods never run without a Gson.
    if (gson == null) throw new NullPointerException("gson == null");
    return new GsonConverterFactory(gson);
  }

  private final Gson gson;

  private GsonConverterFactory(Gson gson) {
    this.gson = gson;
  }

  @Override public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
	// The adapter is looked up once, when Retrofit asks for the converter, and that same adapter
	// is reused for every value the converter writes.
	TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.c(type));
    return new GsonRequestBodyConverter<>(gson, adapter);
  }

  @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations, Retrofit retrofit) {
	// No type is declined here: a converter is always returned, never null.
	TypeAdapter<?> adapter = gson.getAdapter(com.google.gson.reflect.TypeToken.c(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }
}
