package StringDecoder.app.core.vip.orders

import StringDecoder.app.core.vip.net.CodecException
import StringDecoder.app.core.vip.api.VipGoodsClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import calratra.aWtuhi.er
import calratra.aWtuhi.astrsshei
import calratra.aWtuhi.stWruitru_2
import trade.cleanup.matrices.paidguide.api.VipOrder

class VipOrderViewModel : astrsshei() {
    val orders = stWruitru_2<List<VipOrder>>()
    val busy = stWruitru_2<Boolean>()

    var pages = 1
        private set

    fun loadOrders(page: Int) {
        pages=page
        er.etttW(this).launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    VipGoodsClient.getVipOrders(page, 30)
                }
                if(res==null){
                    return@launch
                }

                orders.ttt(res.items())
            } catch (e: CodecException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun submitOrder(item: VipOrder, firstValue: String, secondValue: String, thirdValue: String, number: Int, fourthValue: String) {
        er.etttW(this).launch {
            try {
                val res = withContext(Dispatchers.IO) {
                    VipGoodsClient.submitOrder(item,firstValue,secondValue,thirdValue,number,fourthValue)
                }
                if(res==null){
                    return@launch
                }
                busy.ttt(res.isSuccess())
            } catch (e: CodecException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
