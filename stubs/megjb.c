/* Stand-in for the billing SDK's native library megjb, which can't be had: it holds nothing. */
