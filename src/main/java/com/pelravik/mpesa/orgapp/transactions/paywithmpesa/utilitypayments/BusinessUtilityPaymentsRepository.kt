package com.pelravik.mpesa.orgapp.transactions.paywithmpesa.utilitypayments
