package com.obsarix.home.model

/** Status of current intra-operator sale recording */
enum class RecordStatus { RECORDED_BY_ME, RECORDED_BY_OTHER, NOT_RECORDED }
