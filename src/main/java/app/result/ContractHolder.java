/*
 * Pairs a result contract with the callback that receives its results; both are fixed at
 * construction.
 */
package app.result;

import results.ResultCallback;

public final class ContractHolder {
    public final ResultContract contract;
    public final ResultCallback resultCallback;

    public ContractHolder(ResultContract contract, ResultCallback resultCallback) {
        this.contract = contract;
        this.resultCallback = resultCallback;
    }
}
