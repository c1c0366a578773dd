package o;

import com.dortatra.mpesa.sharedapi.models.paymentlinks.list.PaymentsListPayloadDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.PaymentDtoListTypeToken: the JSON type List<PaymentsListPayloadDto.PaymentDto>.
 */
public final class PaymentDtoListTypeToken extends TypeToken<List<PaymentsListPayloadDto.PaymentDto>> {
}
