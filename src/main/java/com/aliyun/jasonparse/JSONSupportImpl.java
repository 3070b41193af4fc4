/*
 * Implements the JSON codec with one shared Gson instance. String reads and writes go straight to
 * Gson. The file variants open a file stream and hand it to the stream variants, which wrap it in
 * a UTF-8 reader or writer and close it whether or not the conversion fails. The caller's stream
 * is therefore unusable after a stream call returns.
 */
package com.aliyun.jasonparse;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public class JSONSupportImpl extends JSONSupport {
    private final Gson mGson = new Gson();

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> T readListValue(String json, Type type) throws Exception {
        return this.mGson.fromJson(json, type);
    }

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> T readValue(File file, Class<? extends T> cls) throws Exception {
        // A missing file throws FileNotFoundException before any parsing, and the opened stream is
        // closed by the stream variant.
        return readValue(new FileInputStream(file), cls);
    }

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> T readValue(InputStream inputStream, Class<? extends T> cls) throws Exception {
        JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream, "UTF-8"));
        // Lenient mode lets the reader accept slightly malformed JSON, such as unquoted names or
        // single-quoted strings.
        jsonReader.setLenient(true);
        try {
            return this.mGson.fromJson(jsonReader, cls);
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                // Closing the JSON reader also closes the InputStreamReader and the caller's
                // stream, and any close error is dropped.
                jsonReader.close();
            } catch (IOException e2) {
            }
        }
    }

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> T readValue(String json, Class<? extends T> cls) throws Exception {
        return this.mGson.fromJson(json, cls);
    }

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> String writeValue(T t) throws Exception {
        return this.mGson.toJson(t);
    }

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> void writeValue(File file, T t) throws Exception {
        // The new FileOutputStream truncates an existing file, and the stream variant closes it.
        writeValue(new FileOutputStream(file), t);
    }

    @Override // com.aliyun.jasonparse.JSONSupport
    public <T> void writeValue(OutputStream outputStream, T t) throws Exception {
        JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(outputStream, "UTF-8"));
        try {
            try {
                // The runtime class of t picks the adapter, so subclass fields are written, and t
                // must not be null.
                this.mGson.toJson(t, t.getClass(), jsonWriter);
            } catch (Exception e) {
                throw e;
            }
            // Flushed before close so buffered output reaches the stream; a failed flush (e.g. a
            // full disk) is thrown to the caller.
            jsonWriter.flush();
        } finally {
            // A failure to close is ignored.
            try {
                jsonWriter.close();
            } catch (IOException e3) {
            }
        }
    }
}
