/*
 * Reads a response body into a value of type T through the stored TypeAdapter. It then requires
 * that the reader has reached the end of the JSON document, and it closes the response body
 * whether reading succeeds or throws.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.l_2;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @Description: json数据结果自动转换
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public T convert(ResponseBody value) throws IOException {
    // The reader is created from the body's character stream, so the charset handling is left to
    // ResponseBody.
    com.google.gson.stream.JsonReader jsonReader = gson.newJsonReader(value.charStream());
    try {
      T result = adapter.read(jsonReader);
      // Trailing content after the first JSON value, such as a second object, is rejected instead
      // of ignored, by throwing l_2 with the message below.
      if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
        throw new l_2("JSON document was not fully consumed.");
      }
      return result;
    } finally {
      // Closing in finally releases the body even when parsing or the end-of-document check
      // throws.
      value.close();
    }
  }
}
