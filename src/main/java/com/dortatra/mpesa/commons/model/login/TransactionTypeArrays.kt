package com.dortatra.mpesa.commons.model.login
