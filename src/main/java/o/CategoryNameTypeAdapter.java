/*
 * Maps CategoryName constants to and from numeric name ids, leaving the JSON text to the
 * NameIdWriter and NameIdReader given to the constructor. write finds the constant's id by
 * identity comparison and passes it to writeName. read switches on the id returned by readNameId.
 * The two tables use different numbers for the same constant: BUY_GOODS is written with 751 but
 * returned for 24. So neither table can be derived from the other, and a new constant needs an
 * entry in both.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.dortatra.mpesa.commons.model.login.CategoryName;

import java.io.IOException;

public final class CategoryNameTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {
    private Gson gson;
    /**
     * Source of the ids that read switches on; set from the constructor's methodTypeAdapter
     * argument.
     */
    private NameIdReader lifecycle;
    /**
     * Receives the id chosen by write; set from the constructor's stringTypeAdapter argument.
     */
    private NameIdWriter nonConfigInstance;

    public CategoryNameTypeAdapter(Gson gson, NameIdReader methodTypeAdapter, NameIdWriter stringTypeAdapter) {
        this.gson = gson;
        this.lifecycle = methodTypeAdapter;
        this.nonConfigInstance = stringTypeAdapter;
    }

    @Override // com.google.gson.TypeAdapter
    public final void write(JsonWriter writer, Object object) throws IOException {
        // Null is written as a JSON null directly and never reaches writeName.
        if (object == null) {
            writer.nullValue();
            return;
        }
        NameIdWriter nameWriter = this.nonConfigInstance;
        // Stays -1 when the value matches none of the constants tested below, and -1 is then
        // passed to writeName unchanged.
        int id = -1;
        // Each level tests one constant by reference, and that test's else branch sets the
        // constant's id. For GIVE_CASH the first test passes and the second fails, so the else at
        // the second level sets 17. Enum constants are singletons, so reference comparison picks
        // the right branch.
        if (object != CategoryName.BUY_GOODS) {
            if (object != CategoryName.GIVE_CASH) {
                if (object != CategoryName.WALLETS) {
                    if (object != CategoryName.BUNDLES) {
                        if (object != CategoryName.OPERATIONS) {
                            if (object != CategoryName.SERVICES) {
                                if (object != CategoryName.UNDEFINED) {
                                    if (object != CategoryName.PAY) {
                                        if (object != CategoryName.SCHEDULED_TRANSACTIONS) {
                                            if (object != CategoryName.CUSTOMER_SERVICES) {
                                                if (object != CategoryName.DEPOSIT) {
                                                    if (object != CategoryName.WITHDRAW) {
                                                        if (object != CategoryName.MOVE_MONEY) {
                                                            if (object != CategoryName.SELL_AIRTIME) {
                                                                if (object != CategoryName.FUEL) {
                                                                    if (object != CategoryName.DO_MORE) {
                                                                        if (object != CategoryName.CUSTOMER_DEPOSIT) {
                                                                            if (object != CategoryName.BUSINESS_SERVICES) {
                                                                                if (object != CategoryName.NEW_SALE) {
                                                                                    if (object != CategoryName.SEND_TO_BUSINESS) {
                                                                                        if (object != CategoryName.SEND) {
                                                                                            if (object != CategoryName.LOANS) {
                                                                                                if (object != CategoryName.BANKING) {
                                                                                                    if (object != CategoryName.SELL) {
                                                                                                        if (object != CategoryName.SEND_AND_REQUEST) {
                                                                                                            if (object != CategoryName.OTHER_OPERATIONS) {
                                                                                                                if (object != CategoryName.ROLL_UP) {
                                                                                                                    if (object != CategoryName.BUSINESS_DEPOSIT) {
                                                                                                                        // The innermost test is the only one written with
                                                                                                                        // ==: MANAGE_FLOAT gets 828, and any value that
                                                                                                                        // reaches here otherwise keeps -1.
                                                                                                                        if (object == CategoryName.MANAGE_FLOAT) {
                                                                                                                            id = 828;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        // Reached only for BUSINESS_DEPOSIT, the
                                                                                                                        // second-to-last constant tested.
                                                                                                                        id = 806;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    // ROLL_UP; ids follow no numeric order, so each one
                                                                                                                    // must be read off its own branch.
                                                                                                                    id = 373;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = 106;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = 254;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = 71;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 468;
                                                                                                }
                                                                                            } else {
                                                                                                id = 651;
                                                                                            }
                                                                                        } else {
                                                                                            id = 437;
                                                                                        }
                                                                                    } else {
                                                                                        id = 730;
                                                                                    }
                                                                                } else {
                                                                                    id = 425;
                                                                                }
                                                                            } else {
                                                                                id = 195;
                                                                            }
                                                                        } else {
                                                                            id = 334;
                                                                        }
                                                                    } else {
                                                                        id = 641;
                                                                    }
                                                                } else {
                                                                    id = 231;
                                                                }
                                                            } else {
                                                                id = 878;
                                                            }
                                                        } else {
                                                            id = 524;
                                                        }
                                                    } else {
                                                        id = 861;
                                                    }
                                                } else {
                                                    id = 278;
                                                }
                                            } else {
                                                id = 229;
                                            }
                                        } else {
                                            // PAY sits eight levels deep and gets 672. Its read id
                                            // is 181, another example of the two tables differing.
                                            id = 672;
                                        }
                                    } else {
                                        id = 654;
                                    }
                                } else {
                                    id = 947;
                                }
                            } else {
                                id = 959;
                            }
                        } else {
                            id = 111;
                        }
                    } else {
                        id = 252;
                    }
                } else {
                    id = 963;
                }
            } else {
                id = 17;
            }
        } else {
            // Reached only when the very first test fails, that is for BUY_GOODS.
            id = 751;
        }
        // Single exit for every non-null value, including the unmatched -1 case.
        nameWriter.writeName(writer, id);
    }

    @Override // com.google.gson.TypeAdapter
    public final Object read(JsonReader reader) throws IOException {
        // No null check comes before readNameId, so a JSON null reaches it like any other token.
        // The labels cover the same 29 constants that write handles, one case each.
        switch (this.lifecycle.readNameId(reader)) {
            // BUY_GOODS comes back for 24 here but is written as 751, so a round trip only works
            // because each table is paired with its own reader or writer.
            case 24:
                return CategoryName.BUY_GOODS;
            case 115:
                return CategoryName.SEND;
            case 124:
                return CategoryName.BANKING;
            case 181:
                return CategoryName.PAY;
            case 183:
                return CategoryName.UNDEFINED;
            case 260:
                return CategoryName.MANAGE_FLOAT;
            case 311:
                return CategoryName.GIVE_CASH;
            case 325:
                return CategoryName.CUSTOMER_SERVICES;
            case 348:
                return CategoryName.OPERATIONS;
            case 367:
                return CategoryName.SCHEDULED_TRANSACTIONS;
            case 380:
                return CategoryName.OTHER_OPERATIONS;
            case 397:
                return CategoryName.WALLETS;
            case 400:
                return CategoryName.MOVE_MONEY;
            case 426:
                return CategoryName.DO_MORE;
            case 455:
                return CategoryName.BUSINESS_DEPOSIT;
            case 481:
                return CategoryName.SERVICES;
            case 495:
                return CategoryName.DEPOSIT;
            case 501:
                return CategoryName.NEW_SALE;
            case 562:
                return CategoryName.CUSTOMER_DEPOSIT;
            case 590:
                return CategoryName.BUNDLES;
            case 592:
                return CategoryName.ROLL_UP;
            case 619:
                return CategoryName.BUSINESS_SERVICES;
            case 625:
                return CategoryName.SEND_AND_REQUEST;
            case 707:
                return CategoryName.SELL;
            case 765:
                return CategoryName.SELL_AIRTIME;
            case 852:
                return CategoryName.WITHDRAW;
            case 930:
                return CategoryName.SEND_TO_BUSINESS;
            case 931:
                return CategoryName.LOANS;
            case 951:
                return CategoryName.FUEL;
            // Any id without a case gives null rather than an exception, so callers must be ready
            // for a null category.
            default:
                return null;
        }
    }
}
