package com.dortatra.mpesa.orgcore.sync
