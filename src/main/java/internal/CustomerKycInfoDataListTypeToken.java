/*
 * Captures a List of CustomerBatchKycDTO.CustomerKycInfoData as a runtime type that Gson can
 * resolve.
 */
package internal;

import com.google.gson.reflect.TypeToken;
import com.dortatra.mpesa.sharedapi.models.customerkyc.batch.CustomerBatchKycDTO;

import java.util.List;

public final class CustomerKycInfoDataListTypeToken extends TypeToken<List<CustomerBatchKycDTO.CustomerKycInfoData>> {
}
