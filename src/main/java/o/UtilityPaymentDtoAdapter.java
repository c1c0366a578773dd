/*
 * Converts the utility payment validation data object to and from JSON with Gson, handling its
 * seven string fields directly and handing the nested balance info object to another adapter.
 * write emits amount, balanceInfo, billMonth, chargeAmount, currency, customerName, orderId and
 * validationId in that order, and JsonNameWriter writes each name from an integer index. read maps
 * each key through JsonNameReader to an index and fills the matching field. Both paths use the
 * Gson instance given to the constructor to reach the balance info adapter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.sharedapi.models.transactions.utilitypayments.UtilityPaymentValidationResponseDto;

import java.io.IOException;

public final class UtilityPaymentDtoAdapter extends TypeAdapter implements GeneratedTypeAdapter
{
    private Gson gson;
    private JsonNameReader keyReader;
    private JsonNameWriter nameWriter;

    public UtilityPaymentDtoAdapter(Gson gson, JsonNameReader keyReader, JsonNameWriter nameWriter)
    {
        this.gson = gson;
        this.keyReader = keyReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException
    {
        // A null data object is written as JSON null.
        if (value == null)
        {
            writer.nullValue();
            return;
        }
        UtilityPaymentValidationResponseDto.DataDto dto = (UtilityPaymentValidationResponseDto.DataDto) value;
        Gson gson = this.gson;
        JsonNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        String amount = dto.amount;
        nameWriter.writeName(writer, 323);
        writer.value(dto.amount);
        UtilityPaymentValidationResponseDto.BalanceInfoDto balanceInfo = dto.balanceInfo;
        nameWriter.writeName(writer, 339);
        Class<UtilityPaymentValidationResponseDto.BalanceInfoDto> balanceInfoClass = UtilityPaymentValidationResponseDto.BalanceInfoDto.class;
        UtilityPaymentValidationResponseDto.BalanceInfoDto balanceInfoValue = dto.balanceInfo;
        // balanceInfo is written by the adapter TypeAdapterResolver returns for the declared class
        // and the current value, and the value is passed as it is, so a null balanceInfo also goes
        // to that adapter.
        TypeAdapterResolver.resolve(gson, balanceInfoClass, balanceInfoValue).write(writer, balanceInfoValue);
        String billMonth = dto.billMonth;
        nameWriter.writeName(writer, 77);
        writer.value(dto.billMonth);
        String chargeAmount = dto.chargeAmount;
        nameWriter.writeName(writer, 956);
        writer.value(dto.chargeAmount);
        String currency = dto.currency;
        nameWriter.writeName(writer, 5);
        writer.value(dto.currency);
        String customerName = dto.customerName;
        nameWriter.writeName(writer, 215);
        writer.value(dto.customerName);
        String orderId = dto.orderId;
        nameWriter.writeName(writer, 201);
        writer.value(dto.orderId);
        String validationId = dto.validationId;
        nameWriter.writeName(writer, 656);
        writer.value(dto.validationId);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException
    {
        // A JSON null is consumed and read returns null without building a DTO.
        if (reader.peek() == JsonToken.NULL)
        {
            reader.skipValue();
            return null;
        }
        UtilityPaymentValidationResponseDto.DataDto dto = new UtilityPaymentValidationResponseDto.DataDto();
        Gson gson = this.gson;
        JsonNameReader keyReader = this.keyReader;
        reader.beginObject();
        while (reader.hasNext())
        {
            int nameIndex = keyReader.nextNameIndex(reader);
            boolean notNull = reader.peek() != JsonToken.NULL;
            // Each field matches exactly one name index; if a key repeats, the later value
            // overwrites the earlier one.
            if (nameIndex == 21)
            {
                if (notNull)
                {
                    // nextString returns numbers as text and booleans become "true" or "false", so
                    // {"amount": 12.5} stores "12.5"; an object or array in a string field makes
                    // nextString throw IllegalStateException.
                    dto.orderId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.orderId = null;
            }
            else if (nameIndex == 222)
            {
                if (notNull)
                {
                    // A non-null balance info value is parsed by Gson's adapter for
                    // BalanceInfoDto, which consumes the whole nested value before the loop moves
                    // on.
                    dto.balanceInfo = gson.getAdapter(UtilityPaymentValidationResponseDto.BalanceInfoDto.class)
                            .read(reader);
                    continue;
                }
                dto.balanceInfo = null;
            }
            else if (nameIndex == 384)
            {
                if (notNull)
                {
                    dto.amount = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.amount = null;
            }
            else if (nameIndex == 496)
            {
                if (notNull)
                {
                    dto.billMonth = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.billMonth = null;
            }
            else if (nameIndex == 628)
            {
                if (notNull)
                {
                    dto.currency = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.currency = null;
            }
            else if (nameIndex == 634)
            {
                if (notNull)
                {
                    dto.validationId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.validationId = null;
            }
            else if (nameIndex == 739)
            {
                if (notNull)
                {
                    dto.customerName = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.customerName = null;
            }
            else if (nameIndex == 754)
            {
                if (notNull)
                {
                    dto.chargeAmount = reader.peek() != JsonToken.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                dto.chargeAmount = null;
            }
            else
            {
                // A key with no matching index is skipped together with its full value.
                reader.skipValue();
                continue;
            }
            // Only the null branches fall through to here, where the null token is consumed; the
            // branches that read a value continue past this line.
            reader.nextNull();
        }
        reader.endObject();
        // Fields whose keys were absent keep whatever values a new DataDto starts with.
        return dto;
    }
}
