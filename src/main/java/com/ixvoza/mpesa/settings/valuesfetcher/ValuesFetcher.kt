package com.ixvoza.mpesa.settings.valuesfetcher
