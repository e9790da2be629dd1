/*
 * Holds order data for a screen as LiveData that observers watch. loadOrders fetches one page off
 * the main thread, then publishes its items to orders. submitOrder sends an order off the main
 * thread, then sets busy from the result. Both calls run in viewModelScope, so they are cancelled
 * when the ViewModel is cleared. A null result or any exception leaves the LiveData unchanged.
 */
package StringDecoder.app.core.vip.orders

import app.sdk.core.common.codec.CodecException
import app.sdk.core.pay.api.TableBuilder.INSTANCE as VipGoodsClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import trade.cleanup.matrices.paidguide.api.VipOrder

class VipOrderViewModel : ViewModel() {
    val orders = MutableLiveData<List<VipOrder>>()
    val busy = MutableLiveData<Boolean>()

    var pages = 1
        private set
    /**
     * These getters expose the same LiveData object and counter, not copies.
     */
    val orderList get() = orders
    val page get() = pages

    fun loadOrders(page: Int) {
        // The page is recorded before the fetch, so it changes even if the fetch fails or returns
        // null.
        pages=page
        viewModelScope.launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    VipGoodsClient.queryOrders(page, 30)
                }
                // Returning here keeps the previous list visible to observers.
                if(res==null){
                    return@launch
                }

                orders.value = res.getItems()
            } catch (e: CodecException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun submitOrder(item: VipOrder, firstValue: String, secondValue: String, thirdValue: String, number: Int, fourthValue: String) {
        viewModelScope.launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    VipGoodsClient.submitOrder(item,firstValue,secondValue,thirdValue,number,fourthValue)
                }
                if(res==null){
                    return@launch
                }
                // Back on the main thread, so assigning value directly is allowed.
                busy.value = res.isEnabled()
            } catch (e: CodecException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
