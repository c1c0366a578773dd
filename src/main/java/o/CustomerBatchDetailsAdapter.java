/*
 * Gson TypeAdapter for CustomerBatchDetails that handles the object's fields itself instead of
 * using reflection. write emits blockRisk and list under names chosen by nameWriter from numeric
 * keys. read maps each field name to a number through fieldReader and switches on it. Nested
 * values go to Gson adapters for BlockRisk, and to an adapter for the list type captured by
 * KycInfoListToken.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.notifications.BlockRisk;
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO;

import java.io.IOException;
import java.util.List;

public final class CustomerBatchDetailsAdapter extends TypeAdapter implements JsonAdapter {
    private Gson gson;
    private FieldNameReader fieldReader;
    private NameWriter nameWriter;

    public CustomerBatchDetailsAdapter(Gson gson, FieldNameReader fieldReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldReader = fieldReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object o) throws IOException {
        if (o == null) {
            writer.nullValue();
            return;
        }
        Gson gson = this.gson;
        CustomerBatchKycDTO.CustomerBatchDetails customerBatchDetails = (CustomerBatchKycDTO.CustomerBatchDetails) o;
        NameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        nameWriter.writeName(writer, 907);
        (AdapterLookup.adapterFor(gson, BlockRisk.class, customerBatchDetails.blockRisk)).write(writer, customerBatchDetails.blockRisk);
        if ((Object) customerBatchDetails.list != customerBatchDetails) {
            nameWriter.writeName(writer, 713);
            (AdapterLookup.adapterFor(gson, new KycInfoListToken(), customerBatchDetails.list)).write(writer, customerBatchDetails.list);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        boolean z;
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        CustomerBatchKycDTO.CustomerBatchDetails customerBatchDetails = new CustomerBatchKycDTO.CustomerBatchDetails();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // readIndex turns the field name into a number that selects the case below; names with
            // no matching case are skipped.
            int readIndex = fieldNameReader.readIndex(reader);
            // z records whether the value is non-null, checked before any case consumes it.
            if (reader.peek() != JsonToken.NULL) {
                z = true;
            } else {
                z = false;
            }
            switch (readIndex) {
                case 412:
                    if (!z) {
                        // A null value sets the field to null and breaks out of the switch, so the
                        // nextNull after it consumes the null token.
                        customerBatchDetails.list = null;
                        break;
                    } else {
                        customerBatchDetails.list = (List) gson.getAdapter(new KycInfoListToken()).read(reader);
                        // continue skips the trailing nextNull, because the adapter has already
                        // consumed the value.
                        continue;
                    }
                case 525:
                    if (!z) {
                        customerBatchDetails.blockRisk = null;
                        break;
                    } else {
                        customerBatchDetails.blockRisk = gson.getAdapter(BlockRisk.class).read(reader);
                        continue;
                    }
                default:
                    reader.skipValue();
                    continue;
            }
            // Reached only by the null branches, so exactly one token is consumed for each field.
            reader.nextNull();
        }
        reader.endObject();
        return customerBatchDetails;
    }
}
