/*
 * Serializes a value into a UTF-8 JSON request body. convert writes the value through the stored
 * TypeAdapter and a Gson JsonWriter into an in-memory okio Buffer, then builds a RequestBody from
 * the buffered bytes with a JSON media type.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

/**
 * @Description: gson请求参数转换
 */
final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
  /**
   * Created once per class and shared by all converter instances.
   */
  private static final MediaType MEDIA_TYPE = MediaType.f("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override public RequestBody convert(T value) throws IOException {
    Buffer buffer = new Buffer();
    // The UTF-8 writer turns the characters the JsonWriter produces into bytes stored in the
    // buffer.
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    com.google.gson.stream.JsonWriter jsonWriter = gson.newJsonWriter(writer);
    adapter.write(jsonWriter, value);
    // Closing the JsonWriter also closes, and so flushes, the OutputStreamWriter; without this,
    // characters still held in the writer would be missing from the buffer.
    jsonWriter.close();
    // The body is built from the buffer only after the close above has flushed everything into it.
    return RequestBody.create(MEDIA_TYPE, buffer.f3());
  }
}
