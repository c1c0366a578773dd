package o;

import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as o.KycInfoListToken: the JSON type List<CustomerBatchKycDTO.CustomerKycInfoData>.
 */
public final class KycInfoListToken extends TypeToken<List<CustomerBatchKycDTO.CustomerKycInfoData>> {
}
