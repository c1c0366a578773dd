package com.pelravik.mpesa.orgapp.sellpackage
