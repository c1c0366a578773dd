package com.obsarix.transactions.fuel
