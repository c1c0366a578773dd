package support;

import com.dortatra.mpesa.orgapi.banks.BankAccountsResponseDto;
import com.google.gson.reflect.TypeToken;
import java.util.List;

/*
 * Gson type token of the generated adapters, called as support.BankAccountListType: the JSON type List<BankAccountsResponseDto.BankAccount>.
 */
public final class BankAccountListType extends TypeToken<List<BankAccountsResponseDto.BankAccount>> {
}
