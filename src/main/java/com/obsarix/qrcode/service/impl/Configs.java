/*
 * Holds fixed payload specification texts as JSON and hands them out unchanged through three
 * getters; nothing here parses, validates or assembles a payload. The main text is one object
 * describing a tag-length-value layout. It has a root-level regular expression for the whole
 * payload and a tree of field entries with IDs, validation limits, defaults and value pairings.
 * The backward text is an array of two objects of the same shape that describe pipe-separated
 * layouts. The getters need no call order and share no mutable state, since each of the three
 * fields is a final String.
 */
package com.obsarix.qrcode.service.impl;

/**
 * Each field is final and is initialised only from string literals, so the compiler folds each
 * concatenation into one constant that all instances share, and creating an instance costs nothing
 * beyond the object. A folded constant must fit the class-file limit of 65535 bytes of modified
 * UTF-8, so adding to the main text can hit that limit and stop compilation. Two MapFieldName
 * values in the main text contain em dashes, so the source must be compiled with the encoding it
 * is saved in.
 */
public class Configs {
    /**
     * A single JSON object. In SpecificationFieldRegex each run of four backslashes in the source
     * becomes two in the String and one after JSON decoding, so the pattern sees \d. Each group is
     * a two-digit ID, two length digits and a bounded value. For example, (52\d{2}.{4}) matches
     * 52040000 with the default 0000. The regex checks that the length characters are digits but
     * does not compare them with the value length. The groups for 28, 62, 64 and 83 nest their
     * children in Children order, so 62 expects sub-ID 07 before 04.
     */
    private final String mainConfig = "{\n" +
            "  \"Template\": \"NBE-ETH-QR\",\n" +
            "  \"Market\": \"ethiopia\",\n" +
            "  \"Network\": \"M-Pesa\",\n" +
            "  \"TransactionType\": null,\n" +
            "  \"TransactionTypes\": null,\n" +
            "  \"MpaBaseVersion\": \"1.0\",\n" +
            "  \"SpecificationFieldRegex\": \"^(00\\\\d{2}.{2})(01\\\\d{2}.{2})(02\\\\d{2}.{1,99})?(03\\\\d{2}.{1,99})?(04\\\\d{2}.{1,99})?(05\\\\d{2}.{1,99})?(06\\\\d{2}.{1,99})?(09\\\\d{2}.{1,99})?(10\\\\d{2}.{1,99})?(11\\\\d{2}.{1,99})?(12\\\\d{2}.{1,99})?(13\\\\d{2}.{1,99})?(14\\\\d{2}.{1,99})?(15\\\\d{2}.{1,99})?(16\\\\d{2}.{1,99})?(28\\\\d{2}(00\\\\d{2}.{1,32})?(01\\\\d{2}.{1,11})?(02\\\\d{2}.{1,115})?)?(52\\\\d{2}.{4})(53\\\\d{2}.{3})(54\\\\d{2}.{1,14})?(55\\\\d{2}.{2})?(56\\\\d{2}.{1,13})?(57\\\\d{2}.{1,5})?(58\\\\d{2}.{2})(59\\\\d{2}.{1,25})(60\\\\d{2}.{1,15})?(62\\\\d{2}(01\\\\d{2}.{1,25})?(02\\\\d{2}.{1,25})?(03\\\\d{2}.{1,25})?(07\\\\d{2}.{1,25})?(04\\\\d{2}.{1,25})?(05\\\\d{2}.{1,25})?(06\\\\d{2}.{1,25})?(08\\\\d{2}.{1,25})?(09\\\\d{2}.{1,3})?(10\\\\d{2}.{1,20})?(11\\\\d{2}.{3})?(50\\\\d{2}.{8})?(51\\\\d{2}.{1,13})?)?(64\\\\d{2}(00\\\\d{2}.{2})?(01\\\\d{2}.{1,25})?(02\\\\d{2}.{1,15})?)?(83\\\\d{2}(00\\\\d{2}.{1,32})?(01\\\\d{2}.{2})?(02\\\\d{2}.{1,25})?(03\\\\d{2}.{1,5})?(04\\\\d{2}.{1,5})?(05\\\\d{2}.{1,25})?(06\\\\d{2}.{1,2})?(07\\\\d{2}.{1,13})?(08\\\\d{2}.{1,99})?(09\\\\d{2}.{1,25})?(10\\\\d{2}.{1,13})?)?(63\\\\d{2}.{4})$\",\n" +
            "  \"Rank\": 0,\n" +
            "  \"Stage\": \"testing\",\n" +
            "  \"Status\": \"in-progress\",\n" +
            "  \"DraftStep\": 3,\n" +
            "  \"Fields\": [\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2ea\",\n" +
            "      \"Order\": 1,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"00\",\n" +
            "      \"MapFieldName\": \"Payload Format Indicator\\t\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"N\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 2,\n" +
            "        \"LengthMax\": 2\n" +
            "      },\n" +
            "      \"DefaultValue\": \"01\",\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2eb\",\n" +
            "      \"Order\": 2,\n" +
            "      \"MpaKey\": \"qrType\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"01\",\n" +
            "      \"MpaFieldName\": \"Qr Type\",\n" +
            "      \"MapFieldId\": \"01\",\n" +
            "      \"MapFieldName\": \"Point of Initiation Method\\t\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"N\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 2,\n" +
            "        \"LengthMax\": 2\n" +
            "      },\n" +
            "      \"DefaultValue\": \"\",\n" +
            "      \"ValueMap\": [\n" +
            "        {\n" +
            "          \"MpaValue\": \"01\",\n" +
            "          \"MapValue\": \"11\"\n" +
            "        },\n" +
            "        {\n" +
            "          \"MpaValue\": \"02\",\n" +
            "          \"MapValue\": \"12\"\n" +
            "        }\n" +
            "      ],\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2ec\",\n" +
            "      \"Order\": 3,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"02\",\n" +
            "      \"MapFieldName\": \"Visa_02\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2ed\",\n" +
            "      \"Order\": 4,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"03\",\n" +
            "      \"MapFieldName\": \"Visa_03\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2ee\",\n" +
            "      \"Order\": 5,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"04\",\n" +
            "      \"MapFieldName\": \"Mastercard_04\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2ef\",\n" +
            "      \"Order\": 6,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"05\",\n" +
            "      \"MapFieldName\": \"Mastercard_05\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f0\",\n" +
            "      \"Order\": 7,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"06\",\n" +
            "      \"MapFieldName\": \"EMVCo_06\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f1\",\n" +
            "      \"Order\": 8,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"09\",\n" +
            "      \"MapFieldName\": \"Discover_09\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f2\",\n" +
            "      \"Order\": 9,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"10\",\n" +
            "      \"MapFieldName\": \"Discover_10\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f3\",\n" +
            "      \"Order\": 10,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"11\",\n" +
            "      \"MapFieldName\": \"Amex_11\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f4\",\n" +
            "      \"Order\": 11,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"12\",\n" +
            "      \"MapFieldName\": \"Amex_12\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f5\",\n" +
            "      \"Order\": 12,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"13\",\n" +
            "      \"MapFieldName\": \"JCB_13\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f6\",\n" +
            "      \"Order\": 13,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"14\",\n" +
            "      \"MapFieldName\": \"JCB_14\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f7\",\n" +
            "      \"Order\": 14,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"15\",\n" +
            "      \"MapFieldName\": \"UnionPay_15\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f8\",\n" +
            "      \"Order\": 15,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"16\",\n" +
            "      \"MapFieldName\": \"UnionPay_16\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2f9\",\n" +
            "      \"Order\": 16,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"28\",\n" +
            "      \"MapFieldName\": \"Merchant Account information\\t\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d2fa\",\n" +
            "          \"Order\": 17,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"00\",\n" +
            "          \"MapFieldName\": \"GUID\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 32\n" +
            "          },\n" +
            "          \"DefaultValue\": \"3cf3f8f74e0b44feb65260dca0d76c86\",\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d2fb\",\n" +
            "          \"Order\": 18,\n" +
            "          \"MpaKey\": \"consumerLabel\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"18\",\n" +
            "          \"MpaFieldName\": \"Consumer Label\",\n" +
            "          \"MapFieldId\": \"01\",\n" +
            "          \"MapFieldName\": \"BIC\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"S\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 11\n" +
            "          },\n" +
            "          \"DefaultValue\": \"MPSAETAA\",\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d2fc\",\n" +
            "          \"Order\": 19,\n" +
            "          \"MpaKey\": \"creditPartyIdentifier\",\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": \"03\",\n" +
            "          \"MpaFieldName\": \"Credit Party Identifier\",\n" +
            "          \"MapFieldId\": \"02\",\n" +
            "          \"MapFieldName\": \"Merchant Account\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"N\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 115\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        }\n" +
            "      ],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2fd\",\n" +
            "      \"Order\": 20,\n" +
            "      \"MpaKey\": \"merchantCCode\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"05\",\n" +
            "      \"MpaFieldName\": \"Merchant Category Code\",\n" +
            "      \"MapFieldId\": \"52\",\n" +
            "      \"MapFieldName\": \"Merchant Category Code\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"N\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 4,\n" +
            "        \"LengthMax\": 4\n" +
            "      },\n" +
            "      \"DefaultValue\": \"0000\",\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2fe\",\n" +
            "      \"Order\": 21,\n" +
            "      \"MpaKey\": \"currencyCode\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"07\",\n" +
            "      \"MpaFieldName\": \"Currency Code\",\n" +
            "      \"MapFieldId\": \"53\",\n" +
            "      \"MapFieldName\": \"Transaction Currency\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"N\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 3,\n" +
            "        \"LengthMax\": 3\n" +
            "      },\n" +
            "      \"DefaultValue\": \"230\",\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d2ff\",\n" +
            "      \"Order\": 22,\n" +
            "      \"MpaKey\": \"amount\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"06\",\n" +
            "      \"MpaFieldName\": \"Amount\",\n" +
            "      \"MapFieldId\": \"54\",\n" +
            "      \"MapFieldName\": \"Transaction Amount\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 14\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d300\",\n" +
            "      \"Order\": 23,\n" +
            "      \"MpaKey\": \"tipConvenienceFeeIndicator\",\n" +
            "      \"MpaParentKey\": \"additionalParameters\",\n" +
            "      \"MpaFieldId\": \"07\",\n" +
            "      \"MpaFieldName\": \"Tip Convenience fee indicator\",\n" +
            "      \"MapFieldId\": \"55\",\n" +
            "      \"MapFieldName\": \"Tip or Convenience Indicator\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"N\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 2,\n" +
            "        \"LengthMax\": 2\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d301\",\n" +
            "      \"Order\": 24,\n" +
            "      \"MpaKey\": \"valueOfConvenienceFeeFixed\",\n" +
            "      \"MpaParentKey\": \"additionalParameters\",\n" +
            "      \"MpaFieldId\": \"08\",\n" +
            "      \"MpaFieldName\": \"Value of Convenience Fee Fixed\",\n" +
            "      \"MapFieldId\": \"56\",\n" +
            "      \"MapFieldName\": \"Value of Convenience Fee Fixed\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 13\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d302\",\n" +
            "      \"Order\": 25,\n" +
            "      \"MpaKey\": \"valueOfConvenienceFeePercentage\",\n" +
            "      \"MpaParentKey\": \"additionalParameters\",\n" +
            "      \"MpaFieldId\": \"09\",\n" +
            "      \"MpaFieldName\": \"Value of Convenience Fee Percentage\",\n" +
            "      \"MapFieldId\": \"57\",\n" +
            "      \"MapFieldName\": \"Value of Convenience Fee Percentage\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 5\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d303\",\n" +
            "      \"Order\": 26,\n" +
            "      \"MpaKey\": \"countryCode\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"11\",\n" +
            "      \"MpaFieldName\": \"Country Code\",\n" +
            "      \"MapFieldId\": \"58\",\n" +
            "      \"MapFieldName\": \"Country Code\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 2,\n" +
            "        \"LengthMax\": 2\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d304\",\n" +
            "      \"Order\": 27,\n" +
            "      \"MpaKey\": \"creditPartyName\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"04\",\n" +
            "      \"MpaFieldName\": \"Credit Party Name\",\n" +
            "      \"MapFieldId\": \"59\",\n" +
            "      \"MapFieldName\": \"Merchant Name\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 25\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d305\",\n" +
            "      \"Order\": 28,\n" +
            "      \"MpaKey\": \"merchantLoc\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"09\",\n" +
            "      \"MpaFieldName\": \"Merchant Location\",\n" +
            "      \"MapFieldId\": \"60\",\n" +
            "      \"MapFieldName\": \"Merchant City\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 15\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d306\",\n" +
            "      \"Order\": 29,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"62\",\n" +
            "      \"MapFieldName\": \"Additional Data Field Template\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d307\",\n" +
            "          \"Order\": 30,\n" +
            "          \"MpaKey\": \"refNo\",\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": \"08\",\n" +
            "          \"MpaFieldName\": \"Ref No\",\n" +
            "          \"MapFieldId\": \"01\",\n" +
            "          \"MapFieldName\": \"Bill Number\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d308\",\n" +
            "          \"Order\": 31,\n" +
            "          \"MpaKey\": \"mobileNumber\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"04\",\n" +
            "          \"MpaFieldName\": \"Mobile Number\",\n" +
            "          \"MapFieldId\": \"02\",\n" +
            "          \"MapFieldName\": \"Mobile Number\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d309\",\n" +
            "          \"Order\": 32,\n" +
            "          \"MpaKey\": \"storeID\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"03\",\n" +
            "          \"MpaFieldName\": \"Store ID\",\n" +
            "          \"MapFieldId\": \"03\",\n" +
            "          \"MapFieldName\": \"Store Label\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d30a\",\n" +
            "          \"Order\": 33,\n" +
            "          \"MpaKey\": \"terminalID\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"01\",\n" +
            "          \"MpaFieldName\": \"Terminal ID\",\n" +
            "          \"MapFieldId\": \"07\",\n" +
            "          \"MapFieldName\": \"Terminal Label\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d30b\",\n" +
            "          \"Order\": 34,\n" +
            "          \"MpaKey\": \"loyaltyNo\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"06\",\n" +
            "          \"MpaFieldName\": \"Loyalty No\",\n" +
            "          \"MapFieldId\": \"04\",\n" +
            "          \"MapFieldName\": \"Loyalty Number\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d30c\",\n" +
            "          \"Order\": 35,\n" +
            "          \"MpaKey\": \"trxCode\",\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": \"02\",\n" +
            "          \"MpaFieldName\": \"Trx Code\",\n" +
            "          \"MapFieldId\": \"05\",\n" +
            "          \"MapFieldName\": \"Reference Label\\t\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": \"01\",\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d30d\",\n" +
            "          \"Order\": 36,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"06\",\n" +
            "          \"MapFieldName\": \"Customer Label\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d30e\",\n" +
            "          \"Order\": 37,\n" +
            "          \"MpaKey\": \"purpose\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"05\",\n" +
            "          \"MpaFieldName\": \"Purpose\",\n" +
            "          \"MapFieldId\": \"08\",\n" +
            "          \"MapFieldName\": \"Purpose of Transaction\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d30f\",\n" +
            "          \"Order\": 38,\n" +
            "          \"MpaKey\": \"additionalConsumerDataRequest\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"19\",\n" +
            "          \"MpaFieldName\": \"Additional Consumer Data Request\",\n" +
            "          \"MapFieldId\": \"09\",\n" +
            "          \"MapFieldName\": \"Additional Consumer Data Request\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 3\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d310\",\n" +
            "          \"Order\": 39,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"10\",\n" +
            "          \"MapFieldName\": \"Merchant Tax ID\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 20\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d311\",\n" +
            "          \"Order\": 40,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"11\",\n" +
            "          \"MapFieldName\": \"Merchant Channel\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"fixed\",\n" +
            "            \"LengthMin\": 3,\n" +
            "            \"LengthMax\": 3\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d312\",\n" +
            "          \"Order\": 41,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"50\",\n" +
            "          \"MapFieldName\": \"Due Data\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"S\",\n" +
            "            \"LengthType\": \"fixed\",\n" +
            "            \"LengthMin\": 8,\n" +
            "            \"LengthMax\": 8\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d313\",\n" +
            "          \"Order\": 42,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"51\",\n" +
            "          \"MapFieldName\": \"Amount After Due Date\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"S\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 13\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        }\n" +
            "      ],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d314\",\n" +
            "      \"Order\": 43,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"64\",\n" +
            "      \"MapFieldName\": \"Additional Language for Merchant Name/City\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d315\",\n" +
            "          \"Order\": 44,\n" +
            "          \"MpaKey\": \"languagePreference\",\n" +
            "          \"MpaParentKey\": \"languageTemplate\",\n" +
            "          \"MpaFieldId\": \"01\",\n" +
            "          \"MpaFieldName\": \"Language Preference\",\n" +
            "          \"MapFieldId\": \"00\",\n" +
            "          \"MapFieldName\": \"Language Preference\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"fixed\",\n" +
            "            \"LengthMin\": 2,\n" +
            "            \"LengthMax\": 2\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d316\",\n" +
            "          \"Order\": 45,\n" +
            "          \"MpaKey\": \"merchantNameAlternateLanguage\",\n" +
            "          \"MpaParentKey\": \"languageTemplate\",\n" +
            "          \"MpaFieldId\": \"02\",\n" +
            "          \"MpaFieldName\": \"Merchant Name Alternate Language\",\n" +
            "          \"MapFieldId\": \"01\",\n" +
            "          \"MapFieldName\": \"Merchant Name—Alternate Language\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"S\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d317\",\n" +
            "          \"Order\": 46,\n" +
            "          \"MpaKey\": \"merchantCityAlternateLanguage\",\n" +
            "          \"MpaParentKey\": \"languageTemplate\",\n" +
            "          \"MpaFieldId\": \"03\",\n" +
            "          \"MpaFieldName\": \"Merchant City Alternate Language\",\n" +
            "          \"MapFieldId\": \"02\",\n" +
            "          \"MapFieldName\": \"Merchant City—Alternate Language\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"S\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 15\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        }\n" +
            "      ],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d318\",\n" +
            "      \"Order\": 47,\n" +
            "      \"MpaKey\": null,\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": null,\n" +
            "      \"MpaFieldName\": \"No Mapping\",\n" +
            "      \"MapFieldId\": \"83\",\n" +
            "      \"MapFieldName\": \"Data Object ID Allocation in Unreserved Template\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": false,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"ranged\",\n" +
            "        \"LengthMin\": 1,\n" +
            "        \"LengthMax\": 99\n" +
            "      },\n" +
            "      \"DefaultValue\": \"\",\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d319\",\n" +
            "          \"Order\": 48,\n" +
            "          \"MpaKey\": null,\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": null,\n" +
            "          \"MpaFieldName\": \"No Mapping\",\n" +
            "          \"MapFieldId\": \"00\",\n" +
            "          \"MapFieldName\": \"Globall Unique Identifier\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 32\n" +
            "          },\n" +
            "          \"DefaultValue\": \"payments.example\",\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d31a\",\n" +
            "          \"Order\": 49,\n" +
            "          \"MpaKey\": \"qrVersion\",\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": \"00\",\n" +
            "          \"MpaFieldName\": \"Qr Version\",\n" +
            "          \"MapFieldId\": \"01\",\n" +
            "          \"MapFieldName\": \"QR Version\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"N\",\n" +
            "            \"LengthType\": \"fixed\",\n" +
            "            \"LengthMin\": 2,\n" +
            "            \"LengthMax\": 2\n" +
            "          },\n" +
            "          \"DefaultValue\": \"00\",\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d31b\",\n" +
            "          \"Order\": 50,\n" +
            "          \"MpaKey\": \"cashierID\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"02\",\n" +
            "          \"MpaFieldName\": \"Cashier ID\",\n" +
            "          \"MapFieldId\": \"02\",\n" +
            "          \"MapFieldName\": \"Cashier ID\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d31c\",\n" +
            "          \"Order\": 51,\n" +
            "          \"MpaKey\": \"channelID\",\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": \"12\",\n" +
            "          \"MpaFieldName\": \"Channel ID\",\n" +
            "          \"MapFieldId\": \"03\",\n" +
            "          \"MapFieldName\": \"Channel ID\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"N\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 5\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d31d\",\n" +
            "          \"Order\": 52,\n" +
            "          \"MpaKey\": \"networkID\",\n" +
            "          \"MpaParentKey\": null,\n" +
            "          \"MpaFieldId\": \"13\",\n" +
            "          \"MpaFieldName\": \"Network ID\",\n" +
            "          \"MapFieldId\": \"04\",\n" +
            "          \"MapFieldName\": \"Network ID\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"N\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 5\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d31e\",\n" +
            "          \"Order\": 53,\n" +
            "          \"MpaKey\": \"orgShortCode\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"17\",\n" +
            "          \"MpaFieldName\": \"Organization G2 Short Code\",\n" +
            "          \"MapFieldId\": \"05\",\n" +
            "          \"MapFieldName\": \"Organization G2 Short code\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"AN\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d31f\",\n" +
            "          \"Order\": 54,\n" +
            "          \"MpaKey\": \"discountIndicator\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"10\",\n" +
            "          \"MpaFieldName\": \"Discount Indicator\",\n" +
            "          \"MapFieldId\": \"06\",\n" +
            "          \"MapFieldName\": \"Discount Indicator\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"N\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 2\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d320\",\n" +
            "          \"Order\": 55,\n" +
            "          \"MpaKey\": \"discount\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"11\",\n" +
            "          \"MpaFieldName\": \"Discount\",\n" +
            "          \"MapFieldId\": \"07\",\n" +
            "          \"MapFieldName\": \"Discount\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 13\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d321\",\n" +
            "          \"Order\": 56,\n" +
            "          \"MpaKey\": \"email\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"14\",\n" +
            "          \"MpaFieldName\": \"Email\",\n" +
            "          \"MapFieldId\": \"08\",\n" +
            "          \"MapFieldName\": \"Email\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 99\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d322\",\n" +
            "          \"Order\": 57,\n" +
            "          \"MpaKey\": \"status\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"15\",\n" +
            "          \"MpaFieldName\": \"Status\",\n" +
            "          \"MapFieldId\": \"09\",\n" +
            "          \"MapFieldName\": \"Status\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"AN\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 25\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        },\n" +
            "        {\n" +
            "          \"Id\": \"665eefb17e6fbc97c9b2d323\",\n" +
            "          \"Order\": 58,\n" +
            "          \"MpaKey\": \"tax\",\n" +
            "          \"MpaParentKey\": \"additionalParameters\",\n" +
            "          \"MpaFieldId\": \"16\",\n" +
            "          \"MpaFieldName\": \"Tax\",\n" +
            "          \"MapFieldId\": \"10\",\n" +
            "          \"MapFieldName\": \"Tax\",\n" +
            "          \"Validations\": {\n" +
            "            \"Required\": false,\n" +
            "            \"Format\": \"ANS\",\n" +
            "            \"LengthType\": \"ranged\",\n" +
            "            \"LengthMin\": 1,\n" +
            "            \"LengthMax\": 13\n" +
            "          },\n" +
            "          \"DefaultValue\": null,\n" +
            "          \"ValueMap\": null,\n" +
            "          \"Children\": [],\n" +
            "          \"Rules\": null,\n" +
            "          \"RequiredUserInput\": null\n" +
            "        }\n" +
            "      ],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    },\n" +
            "    {\n" +
            "      \"Id\": \"665eefb17e6fbc97c9b2d324\",\n" +
            "      \"Order\": 59,\n" +
            "      \"MpaKey\": \"crc\",\n" +
            "      \"MpaParentKey\": null,\n" +
            "      \"MpaFieldId\": \"16\",\n" +
            "      \"MpaFieldName\": \"CRC\",\n" +
            "      \"MapFieldId\": \"63\",\n" +
            "      \"MapFieldName\": \"CRC\",\n" +
            "      \"Validations\": {\n" +
            "        \"Required\": true,\n" +
            "        \"Format\": \"ANS\",\n" +
            "        \"LengthType\": \"fixed\",\n" +
            "        \"LengthMin\": 4,\n" +
            "        \"LengthMax\": 4\n" +
            "      },\n" +
            "      \"DefaultValue\": null,\n" +
            "      \"ValueMap\": null,\n" +
            "      \"Children\": [],\n" +
            "      \"Rules\": null,\n" +
            "      \"RequiredUserInput\": null\n" +
            "    }\n" +
            "  ],\n" +
            "  \"IsActive\": true,\n" +
            "  \"IsLegacy\": false,\n" +
            "  \"QRFormatType\": \"EMVCO\",\n" +
            "  \"CRCFormat\": \"CRC-16/CCITT-FALSE\",\n" +
            "  \"Version\": null,\n" +
            "  \"TestedBy\": null,\n" +
            "  \"ReviewedBy\": null,\n" +
            "  \"Id\": \"665d69b50c6fa201ebd1f9c4\",\n" +
            "  \"CreatedDate\": \"2024-06-03T06:59:01.841Z\",\n" +
            "  \"UpdatedDate\": \"2024-08-23T08:55:36.809Z\",\n" +
            "  \"CreatedBy\": \"Super Admin\",\n" +
            "  \"ModifiedBy\": \"Super Admin\"\n" +
            "}";

    /**
     * Like the other two, this is a compile-time constant that its getter returns unchanged, but
     * it is written as a single literal rather than a concatenation.
     */
    private final String interoperabilityConfig = "";

    /**
     * A JSON array of two objects, each with its own SpecificationFieldRegex over pipe-separated
     * positions instead of ID and length tags. Every Fields entry here has a null MapFieldId, and
     * the capture groups follow Order, with quantifiers equal to each LengthMax (2, 25, 13, 25 in
     * the second entry). In the first pattern the quadruple backslash before the pipe ends as an
     * escaped pipe, so BG|12345 yields the groups BG and 12345, and [^|] keeps pipes out of the
     * second group. Field entries spell requiredUserInput with a lower-case first letter, unlike
     * the main text, so a case-sensitive reader sees two different key names.
     */
    private final String backwardConfig = "[\n" +
            "  {\n" +
            "    \"Template\": \"TZ Piped\",\n" +
            "    \"Market\": \"tanzania\",\n" +
            "    \"Network\": \"Blash\",\n" +
            "    \"TransactionType\": \"03\",\n" +
            "    \"MpaBaseVersion\": \"1.0\",\n" +
            "    \"SpecificationFieldRegex\": \"^(.{2})[\\\\|]([^\\\\|]{1,25})$\",\n" +
            "    \"Rank\": 0,\n" +
            "    \"Stage\": \"published\",\n" +
            "    \"Status\": \"approved\",\n" +
            "    \"DraftStep\": 3,\n" +
            "    \"Fields\": [\n" +
            "      {\n" +
            "        \"Id\": \"6230167cfa0daaf4bd7880bd\",\n" +
            "        \"Order\": 1,\n" +
            "        \"MpaKey\": \"trxCode\",\n" +
            "        \"MpaParentKey\": null,\n" +
            "        \"MpaFieldId\": \"02\",\n" +
            "        \"MpaFieldName\": \"Trx Code\",\n" +
            "        \"MapFieldId\": null,\n" +
            "        \"MapFieldName\": \"TrxCode\",\n" +
            "        \"Validations\": {\n" +
            "          \"Required\": true,\n" +
            "          \"Format\": \"N\",\n" +
            "          \"LengthType\": \"fixed\",\n" +
            "          \"LengthMin\": 2,\n" +
            "          \"LengthMax\": 2\n" +
            "        },\n" +
            "        \"DefaultValue\": null,\n" +
            "        \"ValueMap\": [\n" +
            "            {\n" +
            "              \"MpaValue\": \"01\",\n" +
            "              \"MapValue\": \"BG\"\n" +
            "            },\n" +
            "            {\n" +
            "              \"MpaValue\": \"02\",\n" +
            "              \"MapValue\": \"WA\"\n" +
            "            },\n" +
            "            {\n" +
            "              \"MpaValue\": \"03\",\n" +
            "              \"MapValue\": \"PB\"\n" +
            "            },\n" +
            "            {\n" +
            "              \"MpaValue\": \"04\",\n" +
            "              \"MapValue\": \"SM\"\n" +
            "            },\n" +
            "            {\n" +
            "              \"MpaValue\": \"05\",\n" +
            "              \"MapValue\": \"SB\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"Children\": [],\n" +
            "        \"Rules\": [\n" +
            "          {\n" +
            "            \"ruleType\": \"fillParam\",\n" +
            "            \"ruleValue\": \"fillParam(qrType,01)\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"ruleType\": \"fillParam\",\n" +
            "            \"ruleValue\": \"fillParam(countryCode,KE)\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"requiredUserInput\": null\n" +
            "      },\n" +
            "      {\n" +
            "        \"Id\": \"6230167cfa0daaf4bd7880be\",\n" +
            "        \"Order\": 2,\n" +
            "        \"MpaKey\": \"creditPartyIdentifier\",\n" +
            "        \"MpaParentKey\": null,\n" +
            "        \"MpaFieldId\": \"03\",\n" +
            "        \"MpaFieldName\": \"Credit Party Identifier\",\n" +
            "        \"MapFieldId\": null,\n" +
            "        \"MapFieldName\": \"CPI\",\n" +
            "        \"Validations\": {\n" +
            "          \"Required\": true,\n" +
            "          \"Format\": \"ANS\",\n" +
            "          \"LengthType\": \"ranged\",\n" +
            "          \"LengthMin\": 1,\n" +
            "          \"LengthMax\": 25\n" +
            "        },\n" +
            "        \"DefaultValue\": null,\n" +
            "        \"ValueMap\": null,\n" +
            "        \"Children\": [],\n" +
            "        \"Rules\": null,\n" +
            "        \"requiredUserInput\": null\n" +
            "      }\n" +
            "    ],\n" +
            "    \"IsActive\": true,\n" +
            "    \"IsLegacy\": false,\n" +
            "    \"QRFormatType\": \"Piped\",\n" +
            "    \"CRCFormat\": \"CRC-16/MCRF4XX\",\n" +
            "    \"Version\": null,\n" +
            "    \"Id\": \"6230167cfa0daaf4bd7880c1\",\n" +
            "    \"CreatedDate\": \"2022-03-15T04:30:52.104Z\",\n" +
            "    \"UpdatedDate\": \"2022-04-08T02:35:55.855Z\",\n" +
            "    \"CreatedBy\": \"Jane Tester\",\n" +
            "    \"ModifiedBy\": \"John Reviewer\"\n" +
            "  },\n" +
            "  {\n" +
            "    \"Template\": \"Kenya (SFC) jordan\",\n" +
            "    \"Market\": \"kenya\",\n" +
            "    \"Network\": \"SFC\",\n" +
            "    \"TransactionType\": \"04\",\n" +
            "    \"MpaBaseVersion\": \"1.0\",\n" +
            "    \"SpecificationFieldRegex\": \"^(.{2})\\\\|(.{1,25})\\\\|?(.{1,13})?\\\\|?(.{1,25})?$\",\n" +
            "    \"Rank\": 0,\n" +
            "    \"Stage\": \"testing\",\n" +
            "    \"Status\": \"in-progress\",\n" +
            "    \"DraftStep\": 3,\n" +
            "    \"Fields\": [\n" +
            "      {\n" +
            "        \"Id\": \"624c151fd942ae72afd6c385\",\n" +
            "        \"Order\": 1,\n" +
            "        \"MpaKey\": \"trxCode\",\n" +
            "        \"MpaParentKey\": null,\n" +
            "        \"MpaFieldId\": \"02\",\n" +
            "        \"MpaFieldName\": \"Trx Code\",\n" +
            "        \"MapFieldId\": null,\n" +
            "        \"MapFieldName\": \"TrxCode\",\n" +
            "        \"Validations\": {\n" +
            "          \"Required\": true,\n" +
            "          \"Format\": \"N\",\n" +
            "          \"LengthType\": \"fixed\",\n" +
            "          \"LengthMin\": 2,\n" +
            "          \"LengthMax\": 2\n" +
            "        },\n" +
            "        \"DefaultValue\": \"\",\n" +
            "        \"ValueMap\": [\n" +
            "          {\n" +
            "            \"MpaValue\": \"01\",\n" +
            "            \"MapValue\": \"BG\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"MpaValue\": \"02\",\n" +
            "            \"MapValue\": \"WA\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"MpaValue\": \"03\",\n" +
            "            \"MapValue\": \"PB\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"MpaValue\": \"04\",\n" +
            "            \"MapValue\": \"SM\"\n" +
            "          },\n" +
            "          {\n" +
            "            \"MpaValue\": \"05\",\n" +
            "            \"MapValue\": \"SB\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"Children\": [],\n" +
            "        \"Rules\": [\n" +
            "          {\n" +
            "            \"ruleType\": \"fillParam\",\n" +
            "            \"ruleValue\": \"fillParam(countryCode,KE)\"\n" +
            "          }\n" +
            "        ],\n" +
            "        \"requiredUserInput\": null\n" +
            "      },\n" +
            "      {\n" +
            "        \"Id\": \"624c151fd942ae72afd6c386\",\n" +
            "        \"Order\": 2,\n" +
            "        \"MpaKey\": \"creditPartyIdentifier\",\n" +
            "        \"MpaParentKey\": null,\n" +
            "        \"MpaFieldId\": \"03\",\n" +
            "        \"MpaFieldName\": \"Credit Party Identifier\",\n" +
            "        \"MapFieldId\": null,\n" +
            "        \"MapFieldName\": \"CPI\",\n" +
            "        \"Validations\": {\n" +
            "          \"Required\": true,\n" +
            "          \"Format\": \"ANS\",\n" +
            "          \"LengthType\": \"ranged\",\n" +
            "          \"LengthMin\": 1,\n" +
            "          \"LengthMax\": 25\n" +
            "        },\n" +
            "        \"DefaultValue\": null,\n" +
            "        \"ValueMap\": null,\n" +
            "        \"Children\": [],\n" +
            "        \"Rules\": null,\n" +
            "        \"requiredUserInput\": null\n" +
            "      },\n" +
            "      {\n" +
            "        \"Id\": \"624c151fd942ae72afd6c387\",\n" +
            "        \"Order\": 3,\n" +
            "        \"MpaKey\": \"amount\",\n" +
            "        \"MpaParentKey\": null,\n" +
            "        \"MpaFieldId\": \"06\",\n" +
            "        \"MpaFieldName\": \"Amount\",\n" +
            "        \"MapFieldId\": null,\n" +
            "        \"MapFieldName\": \"Amount\",\n" +
            "        \"Validations\": {\n" +
            "          \"Required\": false,\n" +
            "          \"Format\": \"ANS\",\n" +
            "          \"LengthType\": \"ranged\",\n" +
            "          \"LengthMin\": 1,\n" +
            "          \"LengthMax\": 13\n" +
            "        },\n" +
            "        \"DefaultValue\": null,\n" +
            "        \"ValueMap\": null,\n" +
            "        \"Children\": [],\n" +
            "        \"Rules\": null,\n" +
            "        \"requiredUserInput\": null\n" +
            "      },\n" +
            "      {\n" +
            "        \"Id\": \"624c151fd942ae72afd6c388\",\n" +
            "        \"Order\": 4,\n" +
            "        \"MpaKey\": \"refNo\",\n" +
            "        \"MpaParentKey\": null,\n" +
            "        \"MpaFieldId\": \"08\",\n" +
            "        \"MpaFieldName\": \"Ref No\",\n" +
            "        \"MapFieldId\": null,\n" +
            "        \"MapFieldName\": \"RefNo\",\n" +
            "        \"Validations\": {\n" +
            "          \"Required\": false,\n" +
            "          \"Format\": \"ANS\",\n" +
            "          \"LengthType\": \"ranged\",\n" +
            "          \"LengthMin\": 1,\n" +
            "          \"LengthMax\": 25\n" +
            "        },\n" +
            "        \"DefaultValue\": null,\n" +
            "        \"ValueMap\": null,\n" +
            "        \"Children\": [],\n" +
            "        \"Rules\": null,\n" +
            "        \"requiredUserInput\": null\n" +
            "      }\n" +
            "    ],\n" +
            "    \"IsActive\": true,\n" +
            "    \"IsLegacy\": false,\n" +
            "    \"QRFormatType\": \"Piped\",\n" +
            "    \"CRCFormat\": \"CRC-16/MCRF4XX\",\n" +
            "    \"Version\": {\n" +
            "      \"SpecificationId\": \"624c151fd942ae72afd6c389\",\n" +
            "      \"SpecificationDateTime\": \"2022-04-05T10:08:31.422Z\",\n" +
            "      \"ParentVersion\": \"n\",\n" +
            "      \"VersionNumber\": 2,\n" +
            "      \"IsActive\": true\n" +
            "    },\n" +
            "    \"Id\": \"624fe8d98d6017a49e7238a0\",\n" +
            "    \"CreatedDate\": \"2022-04-08T07:48:41.143Z\",\n" +
            "    \"UpdatedDate\": \"2022-04-08T07:50:08.397Z\",\n" +
            "    \"CreatedBy\": \"Super Admin\",\n" +
            "    \"ModifiedBy\": \"Super Admin\"\n" +
            "  }\n" +
            "]";

    /**
     * Callers receive the whole object. Order in its Fields entries runs as one depth-first
     * sequence across parents and children: 28 is Order 16, its children are 17 to 19, then 52 is
     * 20, and CRC ends at 59. Fixed LengthType entries in these texts set LengthMin equal to
     * LengthMax, for example 4 and 4 for 52 and 63. Ranged entries start at 1. ValueMap on field
     * 01 pairs MpaValue 01 with MapValue 11 and 02 with 12, both fitting its fixed two-digit N
     * validation.
     */
    public String getMainConfig() {
        // Returns the same interned String on each call; because String is immutable, one caller
        // cannot change the text another caller sees. MapFieldName values written with a doubled
        // backslash and t hold a JSON tab escape, so a JSON reader yields a trailing tab, as in
        // Payload Format Indicator. Any such decoding happens in the caller.
        return mainConfig;
    }

    /**
     * A plain accessor with no caching or copying; the field is final, so the result never changes
     * for a given instance.
     */
    public String getInteroperabilityConfig() {
        return interoperabilityConfig;
    }

    /**
     * Returns the whole array text. Entries differ in TransactionType (03 and 04), Market and
     * Template, and a reader must accept Version as null in the first entry and as an object with
     * VersionNumber in the second. The main object carries TransactionTypes, which these entries
     * omit.
     */
    public String getBackwardConfig() {
        // Each Rules element pairs a ruleType with a ruleValue text of the form
        // fillParam(key,value), where the key is an MpaKey such as countryCode or qrType. The
        // TrxCode ValueMap pairs MpaValue 01 to 05 with two-letter MapValue codes, matching that
        // field's fixed length of 2 and the leading (.{2}) group of both patterns.
        return backwardConfig;
    }
}
