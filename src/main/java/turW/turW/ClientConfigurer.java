package turW.turW;

import iasiustah.ae;

public interface ClientConfigurer
{
    void configure(ae.etttW builder);
}
