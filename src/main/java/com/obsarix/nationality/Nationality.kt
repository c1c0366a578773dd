/*
 * Lists the nationalities that can be shown, pairing each constant with a sort position and a
 * TextResource that carries the display label. UNDEFINED comes first with position 0 and an empty
 * text. Every other constant wraps an Android string id, and positions rise by one in declaration
 * order, so sortPosition equals ordinal for all 237 constants. Sorting by sortPosition therefore
 * gives the same order as entries or values(), and that order is set by these declarations rather
 * than by the translated labels. Both properties are read-only and are set once per constant when
 * the enum class initializes.
 */
package com.obsarix.nationality

import com.obsarix.commons.TextResource
import com.ixvoza.mpesa.sharedui.R

/**
 * This enum class is used to display against each constant value a specific nationality.
 * Each element has a specific position in the list, the sort position.
 * @param sortPosition a specific position if the list of nationalities has to be ordered in order to display them
 * @param textResource represents a string resource
 */
enum class Nationality constructor(
    val sortPosition: Int,
    val textResource: TextResource
) {
    /**
     * UNDEFINED is the only constant built with TextResource.empty instead of an R.string id. Its
     * position 0 is the lowest value, so an ascending sort by sortPosition always puts it first,
     * and its ordinal is also 0, so it heads entries and values(). Code that filters out UNDEFINED
     * before showing a list must do that itself, because nothing here marks it as hidden.
     */
    UNDEFINED(0, TextResource.empty),
    /**
     * From here on, each constant passes a generated R.string field. A resource name that does not
     * exist fails the build rather than failing at runtime, because R fields are compile-time
     * constants. Renaming a string resource therefore means editing the matching constant here as
     * well.
     */
    ABKHAZIAN(1, TextResource(R.string.nationality_abkhazian)),
    AFGHAN(2, TextResource(R.string.nationality_afghan)),
    ALBANIAN(3, TextResource(R.string.nationality_albanian)),
    ALGERIAN(4, TextResource(R.string.nationality_algerian)),
    /**
     * AMERICAN_SAMOAN (5) sits before AMERICAN (6) only because of the numbers written here.
     * Sorting by sortPosition gives 5 then 6 whatever the localized labels read, so changing this
     * order means changing both numbers.
     */
    AMERICAN_SAMOAN(5, TextResource(R.string.nationality_americanSamoan)),
    AMERICAN(6, TextResource(R.string.nationality_american)),
    ANDORRAN(7, TextResource(R.string.nationality_andorran)),
    ANGOLAN(8, TextResource(R.string.nationality_angolan)),
    ANGUILLAN(9, TextResource(R.string.nationality_anguillan)),
    ANTIGUAN(10, TextResource(R.string.nationality_antiguan)),
    ARGENTINIAN(11, TextResource(R.string.nationality_argentinian)),
    ARMENIAN(12, TextResource(R.string.nationality_armenian)),
    ARUBAN(13, TextResource(R.string.nationality_aruban)),
    AUSTRALIAN(14, TextResource(R.string.nationality_australian)),
    AUSTRIAN(15, TextResource(R.string.nationality_austrian)),
    AZERBAIJANI(16, TextResource(R.string.nationality_azerbaijani)),
    BAHAMIAN(17, TextResource(R.string.nationality_bahamian)),
    BAHRAINI(18, TextResource(R.string.nationality_bahraini)),
    BANGLADESHI(19, TextResource(R.string.nationality_bangladeshi)),
    BARBADIAN(20, TextResource(R.string.nationality_barbadian)),
    BASOTHO(21, TextResource(R.string.nationality_basotho)),
    BELARUSIAN(22, TextResource(R.string.nationality_belarusian)),
    BELGIAN(23, TextResource(R.string.nationality_belgian)),
    BELIZEAN(24, TextResource(R.string.nationality_belizean)),
    BENINESE(25, TextResource(R.string.nationality_beninese)),
    BERMUDIAN(26, TextResource(R.string.nationality_bermudian)),
    BHUTANESE(27, TextResource(R.string.nationality_bhutanese)),
    BOLIVIAN(28, TextResource(R.string.nationality_bolivian)),
    /**
     * Resource keys mostly join the parts of the constant name in camelCase, as in
     * BOSNIAN_HERZEGOVINIAN with nationality_bosnianHerzegovinian. They do not always match the
     * constant name, so a key cannot be built from name() by rule.
     */
    BOSNIAN_HERZEGOVINIAN(29, TextResource(R.string.nationality_bosnianHerzegovinian)),
    BRAZILIAN(30, TextResource(R.string.nationality_brazilian)),
    BRITISH(31, TextResource(R.string.nationality_british)),
    BRITISH_VIRGIN_ISLAND(32, TextResource(R.string.nationality_britishVirginIsland)),
    BRUNEIAN(33, TextResource(R.string.nationality_bruneian)),
    BULGARIAN(34, TextResource(R.string.nationality_bulgarian)),
    BURKINABE(35, TextResource(R.string.nationality_burkinabe)),
    BURMESE(36, TextResource(R.string.nationality_burmese)),
    BURUNDIAN(37, TextResource(R.string.nationality_burundian)),
    CAMBODIAN(38, TextResource(R.string.nationality_cambodian)),
    CAMEROONIAN(39, TextResource(R.string.nationality_cameroonian)),
    CANADIAN(40, TextResource(R.string.nationality_canadian)),
    CAPE_VERDEAN(41, TextResource(R.string.nationality_capeVerdean)),
    CAYMANIAN(42, TextResource(R.string.nationality_caymanian)),
    CENTRAL_AFRICAN(43, TextResource(R.string.nationality_centralAfrican)),
    CHADIAN(44, TextResource(R.string.nationality_chadian)),
    CHILEAN(45, TextResource(R.string.nationality_chilean)),
    CHINESE(46, TextResource(R.string.nationality_chinese)),
    CHRISTMAS_ISLAND(47, TextResource(R.string.nationality_christmasIsland)),
    COCOS_ISLAND(48, TextResource(R.string.nationality_cocosIsland)),
    COLOMBIAN(49, TextResource(R.string.nationality_colombian)),
    /**
     * CURACAO uses the key nationality_curacaoan, which shows the key and the constant name can
     * differ. Its position 50 comes before COMORIAN at 51, so a sort by sortPosition shows CURACAO
     * first.
     */
    CURACAO(50, TextResource(R.string.nationality_curacaoan)),
    COMORIAN(51, TextResource(R.string.nationality_comorian)),
    CONGOLESE(52, TextResource(R.string.nationality_congolese)),
    COOK_ISLANDS(53, TextResource(R.string.nationality_cookIslands)),
    COSTA_RICAN(54, TextResource(R.string.nationality_costaRican)),
    CROATIAN(55, TextResource(R.string.nationality_croatian)),
    CUBAN(56, TextResource(R.string.nationality_cuban)),
    CYPRIOT(57, TextResource(R.string.nationality_cypriot)),
    CZECH(58, TextResource(R.string.nationality_czech)),
    DANISH(59, TextResource(R.string.nationality_danish)),
    DJIBOUTIAN(60, TextResource(R.string.nationality_djiboutian)),
    /**
     * DOMINICAND and DOMINICANE are two separate constants with their own resources and distinct
     * positions 61 and 62. Merging them or dropping one shifts the ordinal of every later
     * constant, and then each later sortPosition has to be changed by hand to keep the two equal.
     */
    DOMINICAND(61, TextResource(R.string.nationality_dominicand)),
    DOMINICANE(62, TextResource(R.string.nationality_dominicane)),
    DUTCH(63, TextResource(R.string.nationality_dutch)),
    ECUADORIAN(64, TextResource(R.string.nationality_ecuadorian)),
    EGYPTIAN(65, TextResource(R.string.nationality_egyptian)),
    EMIRIAN(66, TextResource(R.string.nationality_emirian)),
    ENGLISH(67, TextResource(R.string.nationality_english)),
    EQUATOGUINEAN(68, TextResource(R.string.nationality_equatoguinean)),
    ERITREAN(69, TextResource(R.string.nationality_eritrean)),
    ESTONIAN(70, TextResource(R.string.nationality_estonian)),
    ETHIOPIAN(71, TextResource(R.string.nationality_ethiopian)),
    FALKLAND_ISLAND(72, TextResource(R.string.nationality_falklandIsland)),
    FAROESE(73, TextResource(R.string.nationality_faroese)),
    FIJIAN(74, TextResource(R.string.nationality_fijian)),
    FINNISH(75, TextResource(R.string.nationality_finnish)),
    FRENCH(76, TextResource(R.string.nationality_french)),
    FRENCH_GUIANESE(77, TextResource(R.string.nationality_frenchGuianese)),
    FRENCH_POLYNESIAN(78, TextResource(R.string.nationality_frenchPolynesian)),
    GABONESE(79, TextResource(R.string.nationality_gabonese)),
    GAMBIAN(80, TextResource(R.string.nationality_gambian)),
    GEORGIAN(81, TextResource(R.string.nationality_georgian)),
    GERMAN(82, TextResource(R.string.nationality_german)),
    GHANAIAN(83, TextResource(R.string.nationality_ghanaian)),
    /**
     * The positions are plain literals, not computed from ordinal, so the compiler does not catch
     * duplicates or gaps. If two constants shared a value, a stable sort such as sortedBy would
     * keep them in declaration order relative to each other.
     */
    GILBRALTAR(84, TextResource(R.string.nationality_gilbraltar)),
    GRECIANG(85, TextResource(R.string.nationality_greciang)),
    GREENLANDIC(86, TextResource(R.string.nationality_greenlandic)),
    GRENADIAN(87, TextResource(R.string.nationality_grenadian)),
    GUADELOUPE(88, TextResource(R.string.nationality_guadeloupe)),
    GUAMANIAN(89, TextResource(R.string.nationality_guamanian)),
    GUATEMALAN(90, TextResource(R.string.nationality_guatemalan)),
    GUINEAN(91, TextResource(R.string.nationality_guinean)),
    GUYANESE(92, TextResource(R.string.nationality_guyanese)),
    HAITIAN(93, TextResource(R.string.nationality_haitian)),
    HONDURAN(94, TextResource(R.string.nationality_honduran)),
    HONGKONGESE(95, TextResource(R.string.nationality_hongkongese)),
    HUNGARIAN(96, TextResource(R.string.nationality_hungarian)),
    I_KIRIBATI(97, TextResource(R.string.nationality_iKiribati)),
    ICELANDIC(98, TextResource(R.string.nationality_icelandic)),
    INDIAN(99, TextResource(R.string.nationality_indian)),
    INDONESIAN(100, TextResource(R.string.nationality_indonesian)),
    IRANIAN_PERSIAN(101, TextResource(R.string.nationality_iranianPersian)),
    IRAQI(102, TextResource(R.string.nationality_iraqi)),
    IRISH(103, TextResource(R.string.nationality_irish)),
    /**
     * SOUTHERN_IRISH takes 104, right after IRISH at 103, so the two stay next to each other in a
     * sorted list. NORTHERN_IRISH is declared separately at 160, among the N names, so a sort by
     * sortPosition does not group the three.
     */
    SOUTHERN_IRISH(104, TextResource(R.string.nationality_southernIrish)),
    ISRAELI(105, TextResource(R.string.nationality_israeli)),
    ITALIAN(106, TextResource(R.string.nationality_italian)),
    IVORIAN(107, TextResource(R.string.nationality_ivorian)),
    JAMAICAN(108, TextResource(R.string.nationality_jamaican)),
    JAPANESE(109, TextResource(R.string.nationality_japanese)),
    JORDANIAN(110, TextResource(R.string.nationality_jordanian)),
    KAZAKHSTANI(111, TextResource(R.string.nationality_kazakhstani)),
    KENYAN(112, TextResource(R.string.nationality_kenyan)),
    /**
     * Inserting a constant in the middle, for example between KENYAN (112) and KITTITIAN_NEVISIAN
     * (113), shifts the ordinal of every later constant by one. Each later sortPosition literal
     * then needs raising by one so that it keeps matching the ordinal and stays unique.
     */
    KITTITIAN_NEVISIAN(113, TextResource(R.string.nationality_kittitianNevisian)),
    KOSOVAN(114, TextResource(R.string.nationality_kosovan)),
    KUWAITI(115, TextResource(R.string.nationality_kuwaiti)),
    KYRGYZSTANI(116, TextResource(R.string.nationality_kyrgyzstani)),
    LAOTIAN(117, TextResource(R.string.nationality_laotian)),
    LATVIAN(118, TextResource(R.string.nationality_latvian)),
    LEBANESE(119, TextResource(R.string.nationality_lebanese)),
    LIBERIAN(120, TextResource(R.string.nationality_liberian)),
    LIBYAN(121, TextResource(R.string.nationality_libyan)),
    LIECHTENSTEIN(122, TextResource(R.string.nationality_liechtenstein)),
    LITHUANIAN(123, TextResource(R.string.nationality_lithuanian)),
    LUXEMBOURGISH(124, TextResource(R.string.nationality_luxembourgish)),
    MACANESE(125, TextResource(R.string.nationality_macanese)),
    MACEDONIAN(126, TextResource(R.string.nationality_macedonian)),
    MAHORAN(127, TextResource(R.string.nationality_mahoran)),
    MALAGASY(128, TextResource(R.string.nationality_malagasy)),
    MALAWIAN(129, TextResource(R.string.nationality_malawian)),
    MALAYSIAN(130, TextResource(R.string.nationality_malaysian)),
    MALDIVIAN(131, TextResource(R.string.nationality_maldivian)),
    MALIAN(132, TextResource(R.string.nationality_malian)),
    MALTESE(133, TextResource(R.string.nationality_maltese)),
    MANX(134, TextResource(R.string.nationality_manx)),
    MARSHALLESE(135, TextResource(R.string.nationality_marshallese)),
    MARTINICAN(136, TextResource(R.string.nationality_martinican)),
    MAURITANIAN(137, TextResource(R.string.nationality_mauritanian)),
    MAURITIAN(138, TextResource(R.string.nationality_mauritian)),
    MEXICAN(139, TextResource(R.string.nationality_mexican)),
    MICRONESIAN(140, TextResource(R.string.nationality_micronesian)),
    MOLDOVAN(141, TextResource(R.string.nationality_moldovan)),
    MONGOLIAN(142, TextResource(R.string.nationality_mongolian)),
    MONTENEGRIN(143, TextResource(R.string.nationality_montenegrin)),
    MONTSERRATIAN(144, TextResource(R.string.nationality_montserratian)),
    MONACAN(145, TextResource(R.string.nationality_monacan)),
    MOROCCAN(146, TextResource(R.string.nationality_moroccan)),
    /**
     * BOTSWANAN holds 147, between MOROCCAN (146) and MOZAMBICAN (148). Because the number follows
     * the declaration spot, a sort by sortPosition lists it among the M names and not near
     * BOLIVIAN or BRAZILIAN.
     */
    BOTSWANAN(147, TextResource(R.string.nationality_botswanan)),
    MOZAMBICAN(148, TextResource(R.string.nationality_mozambican)),
    NAMIBIAN(149, TextResource(R.string.nationality_namibian)),
    NAURUAN(150, TextResource(R.string.nationality_nauruan)),
    NEPALESE(151, TextResource(R.string.nationality_nepalese)),
    NEW_CALEDONIAN(152, TextResource(R.string.nationality_newCaledonian)),
    NEW_ZEALAND(153, TextResource(R.string.nationality_newZealand)),
    /**
     * VANUATUAN holds 154, between NEW_ZEALAND (153) and NICARAGUAN (155). The display order again
     * comes from this literal, so moving it elsewhere needs a new number and renumbering of the
     * constants in between.
     */
    VANUATUAN(154, TextResource(R.string.nationality_vanuatuan)),
    NICARAGUAN(155, TextResource(R.string.nationality_nicaraguan)),
    NIGERIAN(156, TextResource(R.string.nationality_nigerian)),
    NIGERIEN(157, TextResource(R.string.nationality_nigerien)),
    NIUEAN(158, TextResource(R.string.nationality_niuean)),
    NORTH_KOREAN(159, TextResource(R.string.nationality_northKorean)),
    NORTHERN_IRISH(160, TextResource(R.string.nationality_northernIrish)),
    NORTHERN_MARIANAN(161, TextResource(R.string.nationality_northernMarianan)),
    NORWEGIAN(162, TextResource(R.string.nationality_norwegian)),
    OMANI(163, TextResource(R.string.nationality_omani)),
    PAKISTANI(164, TextResource(R.string.nationality_pakistani)),
    PALAUAN(165, TextResource(R.string.nationality_palauan)),
    PALESTINIAN(166, TextResource(R.string.nationality_palestinian)),
    PANAMANIAN(167, TextResource(R.string.nationality_panamanian)),
    PAPUAN(168, TextResource(R.string.nationality_papuan)),
    PARAGUAYAN(169, TextResource(R.string.nationality_paraguayan)),
    PERUVIAN(170, TextResource(R.string.nationality_peruvian)),
    /**
     * FILIPINO holds 171, between PERUVIAN (170) and PITCAIRN_ISLAND (172), so sorted lists show
     * it among the P names. Any change to where it appears has to be made in these numbers, since
     * nothing sorts by the label text.
     */
    FILIPINO(171, TextResource(R.string.nationality_filipino)),
    PITCAIRN_ISLAND(172, TextResource(R.string.nationality_pitcairnIsland)),
    POLISH(173, TextResource(R.string.nationality_polish)),
    PORTUGUESE(174, TextResource(R.string.nationality_portuguese)),
    PUERTO_RICAN(175, TextResource(R.string.nationality_puertoRican)),
    QATARI(176, TextResource(R.string.nationality_qatari)),
    ROMANIAN(177, TextResource(R.string.nationality_romanian)),
    RUSSIAN(178, TextResource(R.string.nationality_russian)),
    RWANDAN(179, TextResource(R.string.nationality_rwandan)),
    /**
     * REUNIONESE at 180 follows RWANDAN at 179. A sort by sortPosition keeps exactly this order.
     */
    REUNIONESE(180, TextResource(R.string.nationality_reunionese)),
    SAO_TOMEAN(181, TextResource(R.string.nationality_saoTomean)),
    SAHRAWIAN(182, TextResource(R.string.nationality_sahrawian)),
    SAINT_PIERRAIS(183, TextResource(R.string.nationality_saintPierrais)),
    SALVADORAN(184, TextResource(R.string.nationality_salvadoran)),
    SAMMARINESE(185, TextResource(R.string.nationality_sammarinese)),
    SAMOAN(186, TextResource(R.string.nationality_samoan)),
    SAUDI_ARABIAN(187, TextResource(R.string.nationality_saudiArabian)),
    SCOTTISH(188, TextResource(R.string.nationality_scottish)),
    SENEGALESE(189, TextResource(R.string.nationality_senegalese)),
    SERBIAN(190, TextResource(R.string.nationality_serbian)),
    SEYCHELLOIS(191, TextResource(R.string.nationality_seychellois)),
    SIERRA_LEONEAN(192, TextResource(R.string.nationality_sierraLeonean)),
    SINGAPOREAN(193, TextResource(R.string.nationality_singaporean)),
    SLOVAK(194, TextResource(R.string.nationality_slovak)),
    SLOVENIAN(195, TextResource(R.string.nationality_slovenian)),
    SOLOMON_ISLAND(196, TextResource(R.string.nationality_solomonIsland)),
    SOMALIAN(197, TextResource(R.string.nationality_somalian)),
    SOUTH_AFRICAN(198, TextResource(R.string.nationality_southAfrican)),
    SOUTH_KOREAN(199, TextResource(R.string.nationality_southKorean)),
    SOUTH_OSSETIAN(200, TextResource(R.string.nationality_southOssetian)),
    SOUTH_SUDANESE(201, TextResource(R.string.nationality_southSudanese)),
    SPANISH(202, TextResource(R.string.nationality_spanish)),
    SRI_LANKAN(203, TextResource(R.string.nationality_sriLankan)),
    /**
     * ST_HELENIAN (204) and ST_LUCIAN (205) use the ST_ prefix while SAINT_PIERRAIS (183) spells
     * it out, so a search on constant names for one form misses the other. Display text comes only
     * from the resource keys nationality_stHelenian and nationality_stLucian.
     */
    ST_HELENIAN(204, TextResource(R.string.nationality_stHelenian)),
    ST_LUCIAN(205, TextResource(R.string.nationality_stLucian)),
    /**
     * VINCENTIAN holds 206, directly after ST_LUCIAN (205) and before SUDANESE (207), so sorted
     * lists place it among the S names.
     */
    VINCENTIAN(206, TextResource(R.string.nationality_vincentian)),
    SUDANESE(207, TextResource(R.string.nationality_sudanese)),
    SURINAMESE(208, TextResource(R.string.nationality_surinamese)),
    SWAZI(209, TextResource(R.string.nationality_swazi)),
    SWEDISH(210, TextResource(R.string.nationality_swedish)),
    SWISS(211, TextResource(R.string.nationality_swiss)),
    SYRIAN(212, TextResource(R.string.nationality_syrian)),
    TAIWANESE(213, TextResource(R.string.nationality_taiwanese)),
    TAJIKISTANI(214, TextResource(R.string.nationality_tajikistani)),
    TANZANIAN(215, TextResource(R.string.nationality_tanzanian)),
    THAI(216, TextResource(R.string.nationality_thai)),
    TIMORESE(217, TextResource(R.string.nationality_timorese)),
    TOGOLESE(218, TextResource(R.string.nationality_togolese)),
    TONGAN(219, TextResource(R.string.nationality_tongan)),
    TRINIDADIAN(220, TextResource(R.string.nationality_trinidadian)),
    TUNISIAN(221, TextResource(R.string.nationality_tunisian)),
    TURKISH(222, TextResource(R.string.nationality_turkish)),
    TURKMEN(223, TextResource(R.string.nationality_turkmen)),
    TUVALUAN(224, TextResource(R.string.nationality_tuvaluan)),
    UGANDAN(225, TextResource(R.string.nationality_ugandan)),
    UKRAINIAN(226, TextResource(R.string.nationality_ukrainian)),
    URUGUAYAN(227, TextResource(R.string.nationality_uruguayan)),
    UZBEKISTANI(228, TextResource(R.string.nationality_uzbekistani)),
    VENEZUELAN(229, TextResource(R.string.nationality_venezuelan)),
    VIETNAMESE(230, TextResource(R.string.nationality_vietnamese)),
    /**
     * VIRGIN_ISLAND (231) and BRITISH_VIRGIN_ISLAND (32) are separate constants with separate
     * resources and positions far apart. valueOf matches whole names exactly, so neither name
     * resolves to the other.
     */
    VIRGIN_ISLAND(231, TextResource(R.string.nationality_virginIsland)),
    WALLISIAN_FUTUNAN(232, TextResource(R.string.nationality_wallisianFutunan)),
    WELSH(233, TextResource(R.string.nationality_welsh)),
    YEMENI(234, TextResource(R.string.nationality_yemeni)),
    ZAMBIAN(235, TextResource(R.string.nationality_zambian)),
    /**
     * ZIMBABWEAN is last, with 236, which equals entries.size - 1 for the 237 constants. A new
     * constant appended after it would take 237 to keep sortPosition equal to ordinal. If
     * functions or a companion object are ever added to this enum, the constant list must end with
     * a semicolon.
     */
    ZIMBABWEAN(236, TextResource(R.string.nationality_zimbabwean))
}
