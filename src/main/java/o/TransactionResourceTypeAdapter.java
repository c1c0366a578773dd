/*
 * Converts TransactionPayloadDTO.TransactionResourceDTO to and from JSON for Gson by delegating to
 * the DTO. Write passes a non-null value to writeJson with the stored key writer. Read passes a
 * new DTO to readJson with the stored key reader. The Gson instance is passed along on both paths.
 * The adapter itself writes no braces or keys, so the DTO's methods fix the entire JSON shape.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.orgapi.statements.TransactionPayloadDTO;

import java.io.IOException;

/**
 * Hands the field-level work to the DTO's own readJson and writeJson, passing along the key reader
 * or key writer.
 */
public final class TransactionResourceTypeAdapter extends TypeAdapter implements GeneratedAdapter
    {
        /**
         * Set once in the constructor and only read afterwards.
         */
        private Gson gson;
        private JsonKeyReader keyReader;
        private JsonKeyWriter keyWriter;

            public TransactionResourceTypeAdapter(Gson gson, JsonKeyReader reader, JsonKeyWriter writer)
            {
                this.gson = gson;
                this.keyReader = reader;
                this.keyWriter = writer;
            }



            @Override
            public final void write(JsonWriter jsonWriter, java.lang.Object obj) throws IOException
            {
                // Null is written as JSON null, and the DTO is never called.
                if (obj == null)
                {
                    jsonWriter.nullValue();
                }
                else
                {
                    // The cast throws ClassCastException for any other type, before anything is
                    // written.
                    TransactionPayloadDTO.TransactionResourceDTO dto = (TransactionPayloadDTO.TransactionResourceDTO) obj;
                    dto.writeJson(this.gson, jsonWriter, this.keyWriter);
                }
            }

            @Override
                        public final java.lang.Object read(JsonReader jsonReader) throws IOException
            {
                // A null token is consumed so the stream stays aligned, and null is returned
                // without building a DTO.
                if (jsonReader.peek() == JsonToken.NULL)
                {
                    jsonReader.skipValue();
                    return null;
                }
                // A fresh DTO is filled in place by readJson.
                TransactionPayloadDTO.TransactionResourceDTO dto = new TransactionPayloadDTO.TransactionResourceDTO();
                // readJson must consume the whole value, or the next read starts in the middle of
                // an object.
                dto.readJson(this.gson, jsonReader, this.keyReader);
                return dto;
            }
        }
